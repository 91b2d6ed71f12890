/*
 * Stores and loads ChannelEntity rows in the SQLite table channels through Room, implementing
 * ChannelDao against one RoomDatabase. The constructor builds four reusable statements: an
 * insert-or-replace writer, a delete keyed on id, a full-row update keyed on id, and a
 * delete-everything statement; each write method runs its statement inside its own transaction.
 * Reads come in three styles: blocking calls that run on the caller's thread (getCount,
 * getChannel), Singles that run their query when subscribed, and an Observable that re-runs its
 * query whenever the channels table changes. On write the nested media object is flattened into
 * seven media_* columns and the category list into one text value through the shared converter;
 * every full-row read reverses both.
 */
package com.renterio.core.data.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renterio.core.data.db.converter.ChannelCategoryListConverter;
import com.renterio.core.data.db.entity.ChannelCategoryEntity;
import com.renterio.core.data.db.entity.ChannelEntity;
import com.renterio.core.data.db.entity.ChannelMediaEntity;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The only state is the database, the statement helpers and the converter, all set once in the
 * constructor and never reassigned. Each query method acquires its own RoomSQLiteQuery, so calls
 * do not share bound arguments.
 */
@SuppressWarnings({"unchecked", "deprecation","RedundantSuppression"})
public final class ChannelDao_Impl implements ChannelDao {
  // Every statement helper and every query below runs against this database, and the write methods
  // open and close their transactions on it.
  private final RoomDatabase __db;

  // Compiles the INSERT OR REPLACE statement once and reuses it for both insert overloads; its
  // bind method fills all 28 placeholders from one ChannelEntity.
  private final EntityInsertionAdapter<ChannelEntity> __insertionAdapterOfChannelEntity;

  // Deletes by primary-key value only: just the entity's id is bound, so every other field of the
  // passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<ChannelEntity> __deletionAdapterOfChannelEntity;

  // Rewrites all 28 columns of the row whose id matches the entity's id; it repeats the insert
  // binding and adds the WHERE argument at index 29.
  private final EntityDeletionOrUpdateAdapter<ChannelEntity> __updateAdapterOfChannelEntity;

  // Reusable compiled statement for deleteAll; callers must pair acquire with release so the
  // compiled statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // One converter instance shared by both bind methods and by every row reader, so whatever text
  // format it writes into the categories column is exactly what fromString must parse back later.
  private final ChannelCategoryListConverter __channelCategoryListConverter = new ChannelCategoryListConverter();

  // Builds every statement helper up front against the given database; none of them compiles SQL
  // until first used, and all later methods depend on these fields being set here.
  public ChannelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChannelEntity = new EntityInsertionAdapter<ChannelEntity>(__db) {
      @Override
      public String createQuery() {
        // The placeholder indices in bind follow this column order exactly: id is 1, categories is
        // 20, media_id is 22 and media_thumb is 28. Adding, removing or reordering a column here
        // requires renumbering every bindX call below. OR REPLACE makes SQLite delete a row that
        // collides on a unique constraint and insert the new one instead of failing.
        return "INSERT OR REPLACE INTO `channels` (`id`,`name`,`description`,`defaultPosition`,`hd`,`recording`,`channelTypeId`,`epgUrl`,`dvr`,`timeShiftTime`,`active`,`catchupTv`,`mcastLive`,`parentalLock`,`isFavorite`,`userOrder`,`watchingToken`,`stbWatchingToken`,`canWatch`,`categories`,`videoLive`,`media_id`,`media_name`,`media_type`,`media_size`,`media_title`,`media_url`,`media_thumb`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelEntity value) {
        // id is a primitive int, so it is always bound and never NULL; a channel with id 42 writes
        // 42 to column 1.
        stmt.bindLong(1, value.getId());
        // Each nullable String or Integer field follows the same pattern: a null field stores SQL
        // NULL, otherwise the value is bound as text or integer, so reads can tell "absent" from
        // an empty string or zero.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        // defaultPosition, hd, recording, channelTypeId, dvr, timeShiftTime, active and catchupTv
        // are nullable Integer values stored as INTEGER columns; the readers turn NULL back into
        // null only through an explicit isNull check.
        if (value.getDefaultPosition() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDefaultPosition());
        }
        if (value.getHd() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getHd());
        }
        if (value.getRecording() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRecording());
        }
        if (value.getChannelTypeId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getChannelTypeId());
        }
        if (value.getEpgUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEpgUrl());
        }
        if (value.getDvr() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getDvr());
        }
        if (value.getTimeShiftTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getTimeShiftTime());
        }
        if (value.getActive() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getActive());
        }
        if (value.getCatchupTv() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getCatchupTv());
        }
        if (value.getMcastLive() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMcastLive());
        }
        // parentalLock is a primitive boolean, so it is always stored as 1 or 0 and never NULL.
        final int _tmp;
        _tmp = value.getParentalLock() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        final int _tmp_1;
        // isFavorite gets the same 1/0 encoding as parentalLock; readers treat any non-zero
        // integer as true.
        _tmp_1 = value.isFavorite() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        // userOrder is a primitive int, always bound; it is the sort key for both list queries, so
        // changing it reorders get() and getObservable() results.
        stmt.bindLong(16, value.getUserOrder());
        if (value.getWatchingToken() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getWatchingToken());
        }
        if (value.getStbWatchingToken() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStbWatchingToken());
        }
        // canWatch is a nullable Boolean kept three-valued in the column: TRUE becomes 1, FALSE
        // becomes 0 and null becomes SQL NULL, and the readers map those back the same way.
        final Integer _tmp_2;
        if (value.getCanWatch() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getCanWatch() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_2);
        }
        // The category list is serialized by the converter into a single text value; if the
        // converter returns null the column is stored as NULL.
        final String _tmp_3 = __channelCategoryListConverter.toString(value.getCategories());
        if (_tmp_3 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_3);
        }
        if (value.getVideoLive() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getVideoLive());
        }
        // The media object has no table of its own; its seven fields live in the media_* columns
        // of the same row, filled in order 22 to 28.
        final ChannelMediaEntity _tmpMedia = value.getMedia();
        if (_tmpMedia != null) {
          // media id is a primitive int, so whenever a media object is present, media_id is
          // non-NULL. That guarantees the readers rebuild a media object even if all its other
          // fields are null; for example media with id 0 and null strings comes back as a media
          // with id 0, not as null.
          stmt.bindLong(22, _tmpMedia.getId());
          if (_tmpMedia.getName() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpMedia.getName());
          }
          if (_tmpMedia.getType() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpMedia.getType());
          }
          if (_tmpMedia.getSize() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindLong(25, _tmpMedia.getSize());
          }
          if (_tmpMedia.getTitle() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpMedia.getTitle());
          }
          if (_tmpMedia.getUrl() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpMedia.getUrl());
          }
          if (_tmpMedia.getThumb() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpMedia.getThumb());
          }
        } else {
          // A missing media object leaves all seven media columns NULL, which is exactly the
          // pattern the readers map back to a null media.
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
      }
    };
    this.__deletionAdapterOfChannelEntity = new EntityDeletionOrUpdateAdapter<ChannelEntity>(__db) {
      @Override
      public String createQuery() {
        // Only column id is compared, so a row is removed only when its id equals the passed
        // entity's id.
        return "DELETE FROM `channels` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelEntity value) {
        // Index 1 is the single placeholder in the DELETE statement.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfChannelEntity = new EntityDeletionOrUpdateAdapter<ChannelEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement with an exception instead of
        // silently replacing rows; the enclosing transaction in update is then rolled back. The
        // query has 29 placeholders: 28 for SET and one for WHERE.
        return "UPDATE OR ABORT `channels` SET `id` = ?,`name` = ?,`description` = ?,`defaultPosition` = ?,`hd` = ?,`recording` = ?,`channelTypeId` = ?,`epgUrl` = ?,`dvr` = ?,`timeShiftTime` = ?,`active` = ?,`catchupTv` = ?,`mcastLive` = ?,`parentalLock` = ?,`isFavorite` = ?,`userOrder` = ?,`watchingToken` = ?,`stbWatchingToken` = ?,`canWatch` = ?,`categories` = ?,`videoLive` = ?,`media_id` = ?,`media_name` = ?,`media_type` = ?,`media_size` = ?,`media_title` = ?,`media_url` = ?,`media_thumb` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelEntity value) {
        // Indices 1 to 28 mirror the insert binding exactly; a column change must be made in both
        // bind methods and in every reader, or values land in the wrong columns.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getDefaultPosition() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDefaultPosition());
        }
        if (value.getHd() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getHd());
        }
        if (value.getRecording() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRecording());
        }
        if (value.getChannelTypeId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getChannelTypeId());
        }
        if (value.getEpgUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEpgUrl());
        }
        if (value.getDvr() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getDvr());
        }
        if (value.getTimeShiftTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getTimeShiftTime());
        }
        if (value.getActive() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getActive());
        }
        if (value.getCatchupTv() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getCatchupTv());
        }
        if (value.getMcastLive() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMcastLive());
        }
        final int _tmp;
        _tmp = value.getParentalLock() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isFavorite() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        stmt.bindLong(16, value.getUserOrder());
        if (value.getWatchingToken() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getWatchingToken());
        }
        if (value.getStbWatchingToken() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStbWatchingToken());
        }
        final Integer _tmp_2;
        if (value.getCanWatch() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getCanWatch() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_2);
        }
        final String _tmp_3 = __channelCategoryListConverter.toString(value.getCategories());
        if (_tmp_3 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_3);
        }
        if (value.getVideoLive() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getVideoLive());
        }
        final ChannelMediaEntity _tmpMedia = value.getMedia();
        if (_tmpMedia != null) {
          stmt.bindLong(22, _tmpMedia.getId());
          if (_tmpMedia.getName() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpMedia.getName());
          }
          if (_tmpMedia.getType() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpMedia.getType());
          }
          if (_tmpMedia.getSize() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindLong(25, _tmpMedia.getSize());
          }
          if (_tmpMedia.getTitle() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpMedia.getTitle());
          }
          if (_tmpMedia.getUrl() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpMedia.getUrl());
          }
          if (_tmpMedia.getThumb() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpMedia.getThumb());
          }
        } else {
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
        // The WHERE argument is the same id already bound at index 1, so this path never changes a
        // row's id; for a channel with id 7 it effectively runs SET id = 7 ... WHERE id = 7.
        stmt.bindLong(29, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in channels is removed and no arguments need binding.
        final String _query = "DELETE FROM channels";
        return _query;
      }
    };
  }

  // Single-entity insert; an existing row that conflicts is replaced rather than raising an error,
  // because of the OR REPLACE clause.
  @Override
  public void insert(final ChannelEntity channel) {
    // Refuses to run this blocking write while a Room suspending transaction is active, since
    // mixing them on the same connection could interleave writes.
    __db.assertNotSuspendingTransaction();
    // The begin, mark-successful, end sequence is required: endTransaction commits only if
    // setTransactionSuccessful ran, so an exception thrown by insert skips that call and the
    // finally block rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChannelEntity.insert(channel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the whole list inside one transaction, so either every row is stored or, if any insert
  // throws, none of them are. An empty list inserts nothing and the transaction commits with no
  // change.
  @Override
  public void insert(final List<ChannelEntity> channels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChannelEntity.insert(channels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // If no row has the entity's id, the delete affects zero rows and no error is raised; the
  // affected-row count from handle is discarded.
  @Override
  public void delete(final ChannelEntity channel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and executes the DELETE; the transaction makes the removal atomic
      // with respect to other writers on this database.
      __deletionAdapterOfChannelEntity.handle(channel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the stored row that has the same id. If no such row exists, nothing is written and no
  // error is raised, unlike insert, which would create the row.
  @Override
  public void update(final ChannelEntity channel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint failure during the OR ABORT update throws here, before
      // setTransactionSuccessful, so the finally block rolls the transaction back.
      __updateAdapterOfChannelEntity.handle(channel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the channels table in one transaction; other methods see either all rows or none,
  // never a partial deletion.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and released only after it
    // ends, so no other caller can rebind it while this delete is running.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction inside finally so the statement is returned even when
      // the delete throws; skipping it would leave the shared statement marked as in use.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns a Single that reads the whole table once per subscription; an empty table yields an
  // empty list, not an error.
  @Override
  public Single<List<ChannelEntity>> get() {
    // Rows are sorted by userOrder ascending; rows with equal userOrder values have no guaranteed
    // relative order under SQL.
    final String _sql = "SELECT * FROM channels ORDER BY userOrder ASC";
    // The statement is acquired now, when get() is called, not at subscription; it is returned to
    // Room's pool only when the callable below is finalized, so one Single can be subscribed many
    // times with the same statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable does the actual query and mapping; nothing touches the database until the
    // returned Single is subscribed.
    return RxRoom.createSingle(new Callable<List<ChannelEntity>>() {
      @Override
      public List<ChannelEntity> call() throws Exception {
        // The false flag asks Room not to copy the cursor into memory first, and null means the
        // query has no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so the order of columns returned by SELECT *
          // does not matter for reading; a missing column makes getColumnIndexOrThrow throw
          // instead of reading wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDefaultPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPosition");
          final int _cursorIndexOfHd = CursorUtil.getColumnIndexOrThrow(_cursor, "hd");
          final int _cursorIndexOfRecording = CursorUtil.getColumnIndexOrThrow(_cursor, "recording");
          final int _cursorIndexOfChannelTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelTypeId");
          final int _cursorIndexOfEpgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "epgUrl");
          final int _cursorIndexOfDvr = CursorUtil.getColumnIndexOrThrow(_cursor, "dvr");
          final int _cursorIndexOfTimeShiftTime = CursorUtil.getColumnIndexOrThrow(_cursor, "timeShiftTime");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfCatchupTv = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupTv");
          final int _cursorIndexOfMcastLive = CursorUtil.getColumnIndexOrThrow(_cursor, "mcastLive");
          final int _cursorIndexOfParentalLock = CursorUtil.getColumnIndexOrThrow(_cursor, "parentalLock");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfUserOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "userOrder");
          final int _cursorIndexOfWatchingToken = CursorUtil.getColumnIndexOrThrow(_cursor, "watchingToken");
          final int _cursorIndexOfStbWatchingToken = CursorUtil.getColumnIndexOrThrow(_cursor, "stbWatchingToken");
          final int _cursorIndexOfCanWatch = CursorUtil.getColumnIndexOrThrow(_cursor, "canWatch");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfVideoLive = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLive");
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
          final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "media_name");
          final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "media_type");
          final int _cursorIndexOfMediaSize = CursorUtil.getColumnIndexOrThrow(_cursor, "media_size");
          final int _cursorIndexOfMediaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "media_title");
          final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "media_url");
          final int _cursorIndexOfMediaThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "media_thumb");
          // The list is pre-sized to the cursor's row count so it does not grow while rows are
          // added.
          final List<ChannelEntity> _result = new ArrayList<ChannelEntity>(_cursor.getCount());
          // Each pass maps one row to one ChannelEntity, reading every column at the indices
          // resolved above.
          while (_cursor.moveToNext()) {
            final ChannelEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final Integer _tmpDefaultPosition;
            // Nullable integer columns are checked with isNull before getInt, so a NULL becomes a
            // null Integer rather than a number.
            if (_cursor.isNull(_cursorIndexOfDefaultPosition)) {
              _tmpDefaultPosition = null;
            } else {
              _tmpDefaultPosition = _cursor.getInt(_cursorIndexOfDefaultPosition);
            }
            final Integer _tmpHd;
            if (_cursor.isNull(_cursorIndexOfHd)) {
              _tmpHd = null;
            } else {
              _tmpHd = _cursor.getInt(_cursorIndexOfHd);
            }
            final Integer _tmpRecording;
            if (_cursor.isNull(_cursorIndexOfRecording)) {
              _tmpRecording = null;
            } else {
              _tmpRecording = _cursor.getInt(_cursorIndexOfRecording);
            }
            final Integer _tmpChannelTypeId;
            if (_cursor.isNull(_cursorIndexOfChannelTypeId)) {
              _tmpChannelTypeId = null;
            } else {
              _tmpChannelTypeId = _cursor.getInt(_cursorIndexOfChannelTypeId);
            }
            final String _tmpEpgUrl;
            _tmpEpgUrl = _cursor.getString(_cursorIndexOfEpgUrl);
            final Integer _tmpDvr;
            if (_cursor.isNull(_cursorIndexOfDvr)) {
              _tmpDvr = null;
            } else {
              _tmpDvr = _cursor.getInt(_cursorIndexOfDvr);
            }
            final Integer _tmpTimeShiftTime;
            if (_cursor.isNull(_cursorIndexOfTimeShiftTime)) {
              _tmpTimeShiftTime = null;
            } else {
              _tmpTimeShiftTime = _cursor.getInt(_cursorIndexOfTimeShiftTime);
            }
            final Integer _tmpActive;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmpActive = null;
            } else {
              _tmpActive = _cursor.getInt(_cursorIndexOfActive);
            }
            final Integer _tmpCatchupTv;
            if (_cursor.isNull(_cursorIndexOfCatchupTv)) {
              _tmpCatchupTv = null;
            } else {
              _tmpCatchupTv = _cursor.getInt(_cursorIndexOfCatchupTv);
            }
            final String _tmpMcastLive;
            _tmpMcastLive = _cursor.getString(_cursorIndexOfMcastLive);
            // parentalLock and isFavorite decode any non-zero value as true: 1 gives true, 0 gives
            // false, and a stored 2 would also give true.
            final boolean _tmpParentalLock;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfParentalLock);
            _tmpParentalLock = _tmp != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final int _tmpUserOrder;
            _tmpUserOrder = _cursor.getInt(_cursorIndexOfUserOrder);
            final String _tmpWatchingToken;
            _tmpWatchingToken = _cursor.getString(_cursorIndexOfWatchingToken);
            final String _tmpStbWatchingToken;
            _tmpStbWatchingToken = _cursor.getString(_cursorIndexOfStbWatchingToken);
            // canWatch keeps three states: NULL becomes null, 0 becomes false, and any other
            // integer becomes true.
            final Boolean _tmpCanWatch;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCanWatch)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfCanWatch);
            }
            if (_tmp_2 == null) {
              _tmpCanWatch = null;
            } else {
              _tmpCanWatch = _tmp_2 != 0;
            }
            // The stored text is handed to the converter, which rebuilds the category list;
            // whatever the converter returns for a NULL column becomes the entity's list.
            final List<ChannelCategoryEntity> _tmpCategories;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfCategories);
            _tmpCategories = __channelCategoryListConverter.fromString(_tmp_3);
            final String _tmpVideoLive;
            _tmpVideoLive = _cursor.getString(_cursorIndexOfVideoLive);
            // Each of the seven media columns is tested for NULL first to decide whether a media
            // object exists at all.
            final ChannelMediaEntity _tmpMedia;
            final boolean _tmpMedia_1;
            if (_cursor.isNull(_cursorIndexOfMediaId)) {
              _tmpMedia_1 = true;
            } else {
              _tmpMedia_1 = false;
            }
            final boolean _tmpMedia_2;
            if (_cursor.isNull(_cursorIndexOfMediaName)) {
              _tmpMedia_2 = true;
            } else {
              _tmpMedia_2 = false;
            }
            final boolean _tmpMedia_3;
            if (_cursor.isNull(_cursorIndexOfMediaType)) {
              _tmpMedia_3 = true;
            } else {
              _tmpMedia_3 = false;
            }
            final boolean _tmpMedia_4;
            if (_cursor.isNull(_cursorIndexOfMediaSize)) {
              _tmpMedia_4 = true;
            } else {
              _tmpMedia_4 = false;
            }
            final boolean _tmpMedia_5;
            if (_cursor.isNull(_cursorIndexOfMediaTitle)) {
              _tmpMedia_5 = true;
            } else {
              _tmpMedia_5 = false;
            }
            final boolean _tmpMedia_6;
            if (_cursor.isNull(_cursorIndexOfMediaUrl)) {
              _tmpMedia_6 = true;
            } else {
              _tmpMedia_6 = false;
            }
            final boolean _tmpMedia_7;
            if (_cursor.isNull(_cursorIndexOfMediaThumb)) {
              _tmpMedia_7 = true;
            } else {
              _tmpMedia_7 = false;
            }
            // Media becomes null only when all seven columns are NULL; a single non-NULL column,
            // such as media_id = 0 with everything else NULL, makes the reader build a media
            // object from whatever values are present.
            if (_tmpMedia_1 && _tmpMedia_2 && _tmpMedia_3 && _tmpMedia_4 && _tmpMedia_5 && _tmpMedia_6 && _tmpMedia_7) {
              _tmpMedia = null;
            } else {
              final int _tmpMedia_id;
              _tmpMedia_id = _cursor.getInt(_cursorIndexOfMediaId);
              final String _tmpMedia_name;
              _tmpMedia_name = _cursor.getString(_cursorIndexOfMediaName);
              final String _tmpMedia_type;
              _tmpMedia_type = _cursor.getString(_cursorIndexOfMediaType);
              // media_size is read as a nullable Long, so a NULL size stays null even while the
              // rest of the media object is present.
              final Long _tmpMedia_size;
              if (_cursor.isNull(_cursorIndexOfMediaSize)) {
                _tmpMedia_size = null;
              } else {
                _tmpMedia_size = _cursor.getLong(_cursorIndexOfMediaSize);
              }
              final String _tmpMedia_title;
              _tmpMedia_title = _cursor.getString(_cursorIndexOfMediaTitle);
              final String _tmpMedia_url;
              _tmpMedia_url = _cursor.getString(_cursorIndexOfMediaUrl);
              final String _tmpMedia_thumb;
              _tmpMedia_thumb = _cursor.getString(_cursorIndexOfMediaThumb);
              _tmpMedia = new ChannelMediaEntity(_tmpMedia_id,_tmpMedia_name,_tmpMedia_type,_tmpMedia_size,_tmpMedia_title,_tmpMedia_url,_tmpMedia_thumb);
            }
            // The constructor's argument order differs from the column order: media is passed
            // after catchupTv and before mcastLive. A change to the ChannelEntity constructor has
            // to be matched here and in the three other readers.
            _item = new ChannelEntity(_tmpId,_tmpName,_tmpDescription,_tmpDefaultPosition,_tmpHd,_tmpRecording,_tmpChannelTypeId,_tmpEpgUrl,_tmpDvr,_tmpTimeShiftTime,_tmpActive,_tmpCatchupTv,_tmpMedia,_tmpMcastLive,_tmpParentalLock,_tmpIsFavorite,_tmpUserOrder,_tmpWatchingToken,_tmpStbWatchingToken,_tmpCanWatch,_tmpCategories,_tmpVideoLive);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally so it is released even when a column lookup or the
          // converter throws.
          _cursor.close();
        }
      }

      // Returns the pooled statement acquired in get() once the callable is garbage-collected,
      // since the Single may run the callable more than once.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an Observable that emits the full ordered list on subscription and again after each
  // committed change to the channels table, including changes made through insert, update, delete
  // and deleteAll.
  @Override
  public Observable<List<ChannelEntity>> getObservable() {
    final String _sql = "SELECT * FROM channels ORDER BY userOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells Room's invalidation tracker which table to watch; Room re-runs the
    // callable on its query executor each time channels is invalidated. The false flag means the
    // query is not wrapped in a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"channels"}, new Callable<List<ChannelEntity>>() {
      @Override
      public List<ChannelEntity> call() throws Exception {
        // Same query, ordering and row mapping as get(); the difference is only that this callable
        // runs again on every table change, so each emission is a fresh list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDefaultPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPosition");
          final int _cursorIndexOfHd = CursorUtil.getColumnIndexOrThrow(_cursor, "hd");
          final int _cursorIndexOfRecording = CursorUtil.getColumnIndexOrThrow(_cursor, "recording");
          final int _cursorIndexOfChannelTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelTypeId");
          final int _cursorIndexOfEpgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "epgUrl");
          final int _cursorIndexOfDvr = CursorUtil.getColumnIndexOrThrow(_cursor, "dvr");
          final int _cursorIndexOfTimeShiftTime = CursorUtil.getColumnIndexOrThrow(_cursor, "timeShiftTime");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfCatchupTv = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupTv");
          final int _cursorIndexOfMcastLive = CursorUtil.getColumnIndexOrThrow(_cursor, "mcastLive");
          final int _cursorIndexOfParentalLock = CursorUtil.getColumnIndexOrThrow(_cursor, "parentalLock");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfUserOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "userOrder");
          final int _cursorIndexOfWatchingToken = CursorUtil.getColumnIndexOrThrow(_cursor, "watchingToken");
          final int _cursorIndexOfStbWatchingToken = CursorUtil.getColumnIndexOrThrow(_cursor, "stbWatchingToken");
          final int _cursorIndexOfCanWatch = CursorUtil.getColumnIndexOrThrow(_cursor, "canWatch");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfVideoLive = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLive");
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
          final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "media_name");
          final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "media_type");
          final int _cursorIndexOfMediaSize = CursorUtil.getColumnIndexOrThrow(_cursor, "media_size");
          final int _cursorIndexOfMediaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "media_title");
          final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "media_url");
          final int _cursorIndexOfMediaThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "media_thumb");
          final List<ChannelEntity> _result = new ArrayList<ChannelEntity>(_cursor.getCount());
          // Every re-run rebuilds all entities from scratch; entities from an earlier emission are
          // never updated in place.
          while(_cursor.moveToNext()) {
            final ChannelEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final Integer _tmpDefaultPosition;
            if (_cursor.isNull(_cursorIndexOfDefaultPosition)) {
              _tmpDefaultPosition = null;
            } else {
              _tmpDefaultPosition = _cursor.getInt(_cursorIndexOfDefaultPosition);
            }
            final Integer _tmpHd;
            if (_cursor.isNull(_cursorIndexOfHd)) {
              _tmpHd = null;
            } else {
              _tmpHd = _cursor.getInt(_cursorIndexOfHd);
            }
            final Integer _tmpRecording;
            if (_cursor.isNull(_cursorIndexOfRecording)) {
              _tmpRecording = null;
            } else {
              _tmpRecording = _cursor.getInt(_cursorIndexOfRecording);
            }
            final Integer _tmpChannelTypeId;
            if (_cursor.isNull(_cursorIndexOfChannelTypeId)) {
              _tmpChannelTypeId = null;
            } else {
              _tmpChannelTypeId = _cursor.getInt(_cursorIndexOfChannelTypeId);
            }
            final String _tmpEpgUrl;
            _tmpEpgUrl = _cursor.getString(_cursorIndexOfEpgUrl);
            final Integer _tmpDvr;
            if (_cursor.isNull(_cursorIndexOfDvr)) {
              _tmpDvr = null;
            } else {
              _tmpDvr = _cursor.getInt(_cursorIndexOfDvr);
            }
            final Integer _tmpTimeShiftTime;
            if (_cursor.isNull(_cursorIndexOfTimeShiftTime)) {
              _tmpTimeShiftTime = null;
            } else {
              _tmpTimeShiftTime = _cursor.getInt(_cursorIndexOfTimeShiftTime);
            }
            final Integer _tmpActive;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmpActive = null;
            } else {
              _tmpActive = _cursor.getInt(_cursorIndexOfActive);
            }
            final Integer _tmpCatchupTv;
            if (_cursor.isNull(_cursorIndexOfCatchupTv)) {
              _tmpCatchupTv = null;
            } else {
              _tmpCatchupTv = _cursor.getInt(_cursorIndexOfCatchupTv);
            }
            final String _tmpMcastLive;
            _tmpMcastLive = _cursor.getString(_cursorIndexOfMcastLive);
            final boolean _tmpParentalLock;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfParentalLock);
            _tmpParentalLock = _tmp != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final int _tmpUserOrder;
            _tmpUserOrder = _cursor.getInt(_cursorIndexOfUserOrder);
            final String _tmpWatchingToken;
            _tmpWatchingToken = _cursor.getString(_cursorIndexOfWatchingToken);
            final String _tmpStbWatchingToken;
            _tmpStbWatchingToken = _cursor.getString(_cursorIndexOfStbWatchingToken);
            final Boolean _tmpCanWatch;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCanWatch)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfCanWatch);
            }
            if (_tmp_2 == null) {
              _tmpCanWatch = null;
            } else {
              _tmpCanWatch = _tmp_2 != 0;
            }
            final List<ChannelCategoryEntity> _tmpCategories;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfCategories);
            _tmpCategories = __channelCategoryListConverter.fromString(_tmp_3);
            final String _tmpVideoLive;
            _tmpVideoLive = _cursor.getString(_cursorIndexOfVideoLive);
            final ChannelMediaEntity _tmpMedia;
            final boolean _tmpMedia_1;
            if (_cursor.isNull(_cursorIndexOfMediaId)) {
              _tmpMedia_1 = true;
            } else {
              _tmpMedia_1 = false;
            }
            final boolean _tmpMedia_2;
            if (_cursor.isNull(_cursorIndexOfMediaName)) {
              _tmpMedia_2 = true;
            } else {
              _tmpMedia_2 = false;
            }
            final boolean _tmpMedia_3;
            if (_cursor.isNull(_cursorIndexOfMediaType)) {
              _tmpMedia_3 = true;
            } else {
              _tmpMedia_3 = false;
            }
            final boolean _tmpMedia_4;
            if (_cursor.isNull(_cursorIndexOfMediaSize)) {
              _tmpMedia_4 = true;
            } else {
              _tmpMedia_4 = false;
            }
            final boolean _tmpMedia_5;
            if (_cursor.isNull(_cursorIndexOfMediaTitle)) {
              _tmpMedia_5 = true;
            } else {
              _tmpMedia_5 = false;
            }
            final boolean _tmpMedia_6;
            if (_cursor.isNull(_cursorIndexOfMediaUrl)) {
              _tmpMedia_6 = true;
            } else {
              _tmpMedia_6 = false;
            }
            final boolean _tmpMedia_7;
            if (_cursor.isNull(_cursorIndexOfMediaThumb)) {
              _tmpMedia_7 = true;
            } else {
              _tmpMedia_7 = false;
            }
            // Same media rule as in get(): null only when all seven media columns are NULL.
            if (_tmpMedia_1 && _tmpMedia_2 && _tmpMedia_3 && _tmpMedia_4 && _tmpMedia_5 && _tmpMedia_6 && _tmpMedia_7) {
              _tmpMedia = null;
            } else {
              final int _tmpMedia_id;
              _tmpMedia_id = _cursor.getInt(_cursorIndexOfMediaId);
              final String _tmpMedia_name;
              _tmpMedia_name = _cursor.getString(_cursorIndexOfMediaName);
              final String _tmpMedia_type;
              _tmpMedia_type = _cursor.getString(_cursorIndexOfMediaType);
              final Long _tmpMedia_size;
              if (_cursor.isNull(_cursorIndexOfMediaSize)) {
                _tmpMedia_size = null;
              } else {
                _tmpMedia_size = _cursor.getLong(_cursorIndexOfMediaSize);
              }
              final String _tmpMedia_title;
              _tmpMedia_title = _cursor.getString(_cursorIndexOfMediaTitle);
              final String _tmpMedia_url;
              _tmpMedia_url = _cursor.getString(_cursorIndexOfMediaUrl);
              final String _tmpMedia_thumb;
              _tmpMedia_thumb = _cursor.getString(_cursorIndexOfMediaThumb);
              _tmpMedia = new ChannelMediaEntity(_tmpMedia_id,_tmpMedia_name,_tmpMedia_type,_tmpMedia_size,_tmpMedia_title,_tmpMedia_url,_tmpMedia_thumb);
            }
            // Same constructor argument order as in get(), with media placed between catchupTv and
            // mcastLive.
            _item = new ChannelEntity(_tmpId,_tmpName,_tmpDescription,_tmpDefaultPosition,_tmpHd,_tmpRecording,_tmpChannelTypeId,_tmpEpgUrl,_tmpDvr,_tmpTimeShiftTime,_tmpActive,_tmpCatchupTv,_tmpMedia,_tmpMcastLive,_tmpParentalLock,_tmpIsFavorite,_tmpUserOrder,_tmpWatchingToken,_tmpStbWatchingToken,_tmpCanWatch,_tmpCategories,_tmpVideoLive);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the statement when the callable is collected; the statement stays held as long as
      // the Observable can still re-query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a Single for one channel by id. When no row matches it errors with
  // EmptyResultSetException instead of emitting a value, because a Single cannot emit null.
  @Override
  public Single<ChannelEntity> get(final int channelID) {
    // There is no LIMIT, but only the first row is mapped below, so any further matching rows are
    // ignored.
    final String _sql = "SELECT * FROM channels WHERE id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound now, when get(int) is called, so each Single is fixed to the id it was
    // created with.
    _statement.bindLong(_argIndex, channelID);
    return RxRoom.createSingle(new Callable<ChannelEntity>() {
      @Override
      public ChannelEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDefaultPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPosition");
          final int _cursorIndexOfHd = CursorUtil.getColumnIndexOrThrow(_cursor, "hd");
          final int _cursorIndexOfRecording = CursorUtil.getColumnIndexOrThrow(_cursor, "recording");
          final int _cursorIndexOfChannelTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelTypeId");
          final int _cursorIndexOfEpgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "epgUrl");
          final int _cursorIndexOfDvr = CursorUtil.getColumnIndexOrThrow(_cursor, "dvr");
          final int _cursorIndexOfTimeShiftTime = CursorUtil.getColumnIndexOrThrow(_cursor, "timeShiftTime");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfCatchupTv = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupTv");
          final int _cursorIndexOfMcastLive = CursorUtil.getColumnIndexOrThrow(_cursor, "mcastLive");
          final int _cursorIndexOfParentalLock = CursorUtil.getColumnIndexOrThrow(_cursor, "parentalLock");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfUserOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "userOrder");
          final int _cursorIndexOfWatchingToken = CursorUtil.getColumnIndexOrThrow(_cursor, "watchingToken");
          final int _cursorIndexOfStbWatchingToken = CursorUtil.getColumnIndexOrThrow(_cursor, "stbWatchingToken");
          final int _cursorIndexOfCanWatch = CursorUtil.getColumnIndexOrThrow(_cursor, "canWatch");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfVideoLive = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLive");
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
          final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "media_name");
          final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "media_type");
          final int _cursorIndexOfMediaSize = CursorUtil.getColumnIndexOrThrow(_cursor, "media_size");
          final int _cursorIndexOfMediaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "media_title");
          final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "media_url");
          final int _cursorIndexOfMediaThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "media_thumb");
          final ChannelEntity _result;
          // moveToFirst is false on an empty result, which sends control to the null branch and
          // then to the exception.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final Integer _tmpDefaultPosition;
            if (_cursor.isNull(_cursorIndexOfDefaultPosition)) {
              _tmpDefaultPosition = null;
            } else {
              _tmpDefaultPosition = _cursor.getInt(_cursorIndexOfDefaultPosition);
            }
            final Integer _tmpHd;
            if (_cursor.isNull(_cursorIndexOfHd)) {
              _tmpHd = null;
            } else {
              _tmpHd = _cursor.getInt(_cursorIndexOfHd);
            }
            final Integer _tmpRecording;
            if (_cursor.isNull(_cursorIndexOfRecording)) {
              _tmpRecording = null;
            } else {
              _tmpRecording = _cursor.getInt(_cursorIndexOfRecording);
            }
            final Integer _tmpChannelTypeId;
            if (_cursor.isNull(_cursorIndexOfChannelTypeId)) {
              _tmpChannelTypeId = null;
            } else {
              _tmpChannelTypeId = _cursor.getInt(_cursorIndexOfChannelTypeId);
            }
            final String _tmpEpgUrl;
            _tmpEpgUrl = _cursor.getString(_cursorIndexOfEpgUrl);
            final Integer _tmpDvr;
            if (_cursor.isNull(_cursorIndexOfDvr)) {
              _tmpDvr = null;
            } else {
              _tmpDvr = _cursor.getInt(_cursorIndexOfDvr);
            }
            final Integer _tmpTimeShiftTime;
            if (_cursor.isNull(_cursorIndexOfTimeShiftTime)) {
              _tmpTimeShiftTime = null;
            } else {
              _tmpTimeShiftTime = _cursor.getInt(_cursorIndexOfTimeShiftTime);
            }
            final Integer _tmpActive;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmpActive = null;
            } else {
              _tmpActive = _cursor.getInt(_cursorIndexOfActive);
            }
            final Integer _tmpCatchupTv;
            if (_cursor.isNull(_cursorIndexOfCatchupTv)) {
              _tmpCatchupTv = null;
            } else {
              _tmpCatchupTv = _cursor.getInt(_cursorIndexOfCatchupTv);
            }
            final String _tmpMcastLive;
            _tmpMcastLive = _cursor.getString(_cursorIndexOfMcastLive);
            final boolean _tmpParentalLock;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfParentalLock);
            _tmpParentalLock = _tmp != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final int _tmpUserOrder;
            _tmpUserOrder = _cursor.getInt(_cursorIndexOfUserOrder);
            final String _tmpWatchingToken;
            _tmpWatchingToken = _cursor.getString(_cursorIndexOfWatchingToken);
            final String _tmpStbWatchingToken;
            _tmpStbWatchingToken = _cursor.getString(_cursorIndexOfStbWatchingToken);
            final Boolean _tmpCanWatch;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCanWatch)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfCanWatch);
            }
            if (_tmp_2 == null) {
              _tmpCanWatch = null;
            } else {
              _tmpCanWatch = _tmp_2 != 0;
            }
            final List<ChannelCategoryEntity> _tmpCategories;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfCategories);
            _tmpCategories = __channelCategoryListConverter.fromString(_tmp_3);
            final String _tmpVideoLive;
            _tmpVideoLive = _cursor.getString(_cursorIndexOfVideoLive);
            final ChannelMediaEntity _tmpMedia;
            final boolean _tmpMedia_1;
            if (_cursor.isNull(_cursorIndexOfMediaId)) {
              _tmpMedia_1 = true;
            } else {
              _tmpMedia_1 = false;
            }
            final boolean _tmpMedia_2;
            if (_cursor.isNull(_cursorIndexOfMediaName)) {
              _tmpMedia_2 = true;
            } else {
              _tmpMedia_2 = false;
            }
            final boolean _tmpMedia_3;
            if (_cursor.isNull(_cursorIndexOfMediaType)) {
              _tmpMedia_3 = true;
            } else {
              _tmpMedia_3 = false;
            }
            final boolean _tmpMedia_4;
            if (_cursor.isNull(_cursorIndexOfMediaSize)) {
              _tmpMedia_4 = true;
            } else {
              _tmpMedia_4 = false;
            }
            final boolean _tmpMedia_5;
            if (_cursor.isNull(_cursorIndexOfMediaTitle)) {
              _tmpMedia_5 = true;
            } else {
              _tmpMedia_5 = false;
            }
            final boolean _tmpMedia_6;
            if (_cursor.isNull(_cursorIndexOfMediaUrl)) {
              _tmpMedia_6 = true;
            } else {
              _tmpMedia_6 = false;
            }
            final boolean _tmpMedia_7;
            if (_cursor.isNull(_cursorIndexOfMediaThumb)) {
              _tmpMedia_7 = true;
            } else {
              _tmpMedia_7 = false;
            }
            // Same all-seven-NULL rule decides whether the channel's media is null.
            if (_tmpMedia_1 && _tmpMedia_2 && _tmpMedia_3 && _tmpMedia_4 && _tmpMedia_5 && _tmpMedia_6 && _tmpMedia_7) {
              _tmpMedia = null;
            } else {
              final int _tmpMedia_id;
              _tmpMedia_id = _cursor.getInt(_cursorIndexOfMediaId);
              final String _tmpMedia_name;
              _tmpMedia_name = _cursor.getString(_cursorIndexOfMediaName);
              final String _tmpMedia_type;
              _tmpMedia_type = _cursor.getString(_cursorIndexOfMediaType);
              final Long _tmpMedia_size;
              if (_cursor.isNull(_cursorIndexOfMediaSize)) {
                _tmpMedia_size = null;
              } else {
                _tmpMedia_size = _cursor.getLong(_cursorIndexOfMediaSize);
              }
              final String _tmpMedia_title;
              _tmpMedia_title = _cursor.getString(_cursorIndexOfMediaTitle);
              final String _tmpMedia_url;
              _tmpMedia_url = _cursor.getString(_cursorIndexOfMediaUrl);
              final String _tmpMedia_thumb;
              _tmpMedia_thumb = _cursor.getString(_cursorIndexOfMediaThumb);
              _tmpMedia = new ChannelMediaEntity(_tmpMedia_id,_tmpMedia_name,_tmpMedia_type,_tmpMedia_size,_tmpMedia_title,_tmpMedia_url,_tmpMedia_thumb);
            }
            _result = new ChannelEntity(_tmpId,_tmpName,_tmpDescription,_tmpDefaultPosition,_tmpHd,_tmpRecording,_tmpChannelTypeId,_tmpEpgUrl,_tmpDvr,_tmpTimeShiftTime,_tmpActive,_tmpCatchupTv,_tmpMedia,_tmpMcastLive,_tmpParentalLock,_tmpIsFavorite,_tmpUserOrder,_tmpWatchingToken,_tmpStbWatchingToken,_tmpCanWatch,_tmpCategories,_tmpVideoLive);
          } else {
            _result = null;
          }
          // Turns "no matching row" into an error that carries the SQL text; subscribers see it
          // through onError, not as an empty value.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled statement for this Single once its callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs synchronously on the calling thread and returns the number of rows in channels; an empty
  // table returns 0.
  @Override
  public int getCount() {
    final String _sql = "SELECT Count(*) FROM channels";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same check as the write methods: this blocking read must not run inside a Room suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row, so the 0 fallback only matters if the cursor is
      // unexpectedly empty.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released right after the cursor closes because this method, unlike the Rx
      // reads, runs its query only once.
      _statement.release();
    }
  }

  // Blocking lookup by id on the calling thread. It returns null when no row matches, unlike
  // get(int), which reports the same case as an error.
  @Override
  public ChannelEntity getChannel(final int channelID) {
    // LIMIT 1 stops SQLite after the first match; only that row is mapped.
    final String _sql = "SELECT * FROM channels WHERE id == ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, channelID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDefaultPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPosition");
      final int _cursorIndexOfHd = CursorUtil.getColumnIndexOrThrow(_cursor, "hd");
      final int _cursorIndexOfRecording = CursorUtil.getColumnIndexOrThrow(_cursor, "recording");
      final int _cursorIndexOfChannelTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelTypeId");
      final int _cursorIndexOfEpgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "epgUrl");
      final int _cursorIndexOfDvr = CursorUtil.getColumnIndexOrThrow(_cursor, "dvr");
      final int _cursorIndexOfTimeShiftTime = CursorUtil.getColumnIndexOrThrow(_cursor, "timeShiftTime");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfCatchupTv = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupTv");
      final int _cursorIndexOfMcastLive = CursorUtil.getColumnIndexOrThrow(_cursor, "mcastLive");
      final int _cursorIndexOfParentalLock = CursorUtil.getColumnIndexOrThrow(_cursor, "parentalLock");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfUserOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "userOrder");
      final int _cursorIndexOfWatchingToken = CursorUtil.getColumnIndexOrThrow(_cursor, "watchingToken");
      final int _cursorIndexOfStbWatchingToken = CursorUtil.getColumnIndexOrThrow(_cursor, "stbWatchingToken");
      final int _cursorIndexOfCanWatch = CursorUtil.getColumnIndexOrThrow(_cursor, "canWatch");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfVideoLive = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLive");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
      final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "media_name");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "media_type");
      final int _cursorIndexOfMediaSize = CursorUtil.getColumnIndexOrThrow(_cursor, "media_size");
      final int _cursorIndexOfMediaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "media_title");
      final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "media_url");
      final int _cursorIndexOfMediaThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "media_thumb");
      final ChannelEntity _result;
      // When the cursor is empty, the mapping is skipped and the null result below is returned.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final Integer _tmpDefaultPosition;
        if (_cursor.isNull(_cursorIndexOfDefaultPosition)) {
          _tmpDefaultPosition = null;
        } else {
          _tmpDefaultPosition = _cursor.getInt(_cursorIndexOfDefaultPosition);
        }
        final Integer _tmpHd;
        if (_cursor.isNull(_cursorIndexOfHd)) {
          _tmpHd = null;
        } else {
          _tmpHd = _cursor.getInt(_cursorIndexOfHd);
        }
        final Integer _tmpRecording;
        if (_cursor.isNull(_cursorIndexOfRecording)) {
          _tmpRecording = null;
        } else {
          _tmpRecording = _cursor.getInt(_cursorIndexOfRecording);
        }
        final Integer _tmpChannelTypeId;
        if (_cursor.isNull(_cursorIndexOfChannelTypeId)) {
          _tmpChannelTypeId = null;
        } else {
          _tmpChannelTypeId = _cursor.getInt(_cursorIndexOfChannelTypeId);
        }
        final String _tmpEpgUrl;
        _tmpEpgUrl = _cursor.getString(_cursorIndexOfEpgUrl);
        final Integer _tmpDvr;
        if (_cursor.isNull(_cursorIndexOfDvr)) {
          _tmpDvr = null;
        } else {
          _tmpDvr = _cursor.getInt(_cursorIndexOfDvr);
        }
        final Integer _tmpTimeShiftTime;
        if (_cursor.isNull(_cursorIndexOfTimeShiftTime)) {
          _tmpTimeShiftTime = null;
        } else {
          _tmpTimeShiftTime = _cursor.getInt(_cursorIndexOfTimeShiftTime);
        }
        final Integer _tmpActive;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmpActive = null;
        } else {
          _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        }
        final Integer _tmpCatchupTv;
        if (_cursor.isNull(_cursorIndexOfCatchupTv)) {
          _tmpCatchupTv = null;
        } else {
          _tmpCatchupTv = _cursor.getInt(_cursorIndexOfCatchupTv);
        }
        final String _tmpMcastLive;
        _tmpMcastLive = _cursor.getString(_cursorIndexOfMcastLive);
        final boolean _tmpParentalLock;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfParentalLock);
        _tmpParentalLock = _tmp != 0;
        final boolean _tmpIsFavorite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp_1 != 0;
        final int _tmpUserOrder;
        _tmpUserOrder = _cursor.getInt(_cursorIndexOfUserOrder);
        final String _tmpWatchingToken;
        _tmpWatchingToken = _cursor.getString(_cursorIndexOfWatchingToken);
        final String _tmpStbWatchingToken;
        _tmpStbWatchingToken = _cursor.getString(_cursorIndexOfStbWatchingToken);
        final Boolean _tmpCanWatch;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCanWatch)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfCanWatch);
        }
        if (_tmp_2 == null) {
          _tmpCanWatch = null;
        } else {
          _tmpCanWatch = _tmp_2 != 0;
        }
        final List<ChannelCategoryEntity> _tmpCategories;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfCategories);
        _tmpCategories = __channelCategoryListConverter.fromString(_tmp_3);
        final String _tmpVideoLive;
        _tmpVideoLive = _cursor.getString(_cursorIndexOfVideoLive);
        final ChannelMediaEntity _tmpMedia;
        final boolean _tmpMedia_1;
        if (_cursor.isNull(_cursorIndexOfMediaId)) {
          _tmpMedia_1 = true;
        } else {
          _tmpMedia_1 = false;
        }
        final boolean _tmpMedia_2;
        if (_cursor.isNull(_cursorIndexOfMediaName)) {
          _tmpMedia_2 = true;
        } else {
          _tmpMedia_2 = false;
        }
        final boolean _tmpMedia_3;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmpMedia_3 = true;
        } else {
          _tmpMedia_3 = false;
        }
        final boolean _tmpMedia_4;
        if (_cursor.isNull(_cursorIndexOfMediaSize)) {
          _tmpMedia_4 = true;
        } else {
          _tmpMedia_4 = false;
        }
        final boolean _tmpMedia_5;
        if (_cursor.isNull(_cursorIndexOfMediaTitle)) {
          _tmpMedia_5 = true;
        } else {
          _tmpMedia_5 = false;
        }
        final boolean _tmpMedia_6;
        if (_cursor.isNull(_cursorIndexOfMediaUrl)) {
          _tmpMedia_6 = true;
        } else {
          _tmpMedia_6 = false;
        }
        final boolean _tmpMedia_7;
        if (_cursor.isNull(_cursorIndexOfMediaThumb)) {
          _tmpMedia_7 = true;
        } else {
          _tmpMedia_7 = false;
        }
        // Same rule as the other readers: media is null only when all seven media columns are
        // NULL.
        if (_tmpMedia_1 && _tmpMedia_2 && _tmpMedia_3 && _tmpMedia_4 && _tmpMedia_5 && _tmpMedia_6 && _tmpMedia_7) {
          _tmpMedia = null;
        } else {
          final int _tmpMedia_id;
          _tmpMedia_id = _cursor.getInt(_cursorIndexOfMediaId);
          final String _tmpMedia_name;
          _tmpMedia_name = _cursor.getString(_cursorIndexOfMediaName);
          final String _tmpMedia_type;
          _tmpMedia_type = _cursor.getString(_cursorIndexOfMediaType);
          final Long _tmpMedia_size;
          if (_cursor.isNull(_cursorIndexOfMediaSize)) {
            _tmpMedia_size = null;
          } else {
            _tmpMedia_size = _cursor.getLong(_cursorIndexOfMediaSize);
          }
          final String _tmpMedia_title;
          _tmpMedia_title = _cursor.getString(_cursorIndexOfMediaTitle);
          final String _tmpMedia_url;
          _tmpMedia_url = _cursor.getString(_cursorIndexOfMediaUrl);
          final String _tmpMedia_thumb;
          _tmpMedia_thumb = _cursor.getString(_cursorIndexOfMediaThumb);
          _tmpMedia = new ChannelMediaEntity(_tmpMedia_id,_tmpMedia_name,_tmpMedia_type,_tmpMedia_size,_tmpMedia_title,_tmpMedia_url,_tmpMedia_thumb);
        }
        _result = new ChannelEntity(_tmpId,_tmpName,_tmpDescription,_tmpDefaultPosition,_tmpHd,_tmpRecording,_tmpChannelTypeId,_tmpEpgUrl,_tmpDvr,_tmpTimeShiftTime,_tmpActive,_tmpCatchupTv,_tmpMedia,_tmpMcastLive,_tmpParentalLock,_tmpIsFavorite,_tmpUserOrder,_tmpWatchingToken,_tmpStbWatchingToken,_tmpCanWatch,_tmpCategories,_tmpVideoLive);
      } else {
        // A missing id yields null here, so callers must check for null before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first and the statement released second, both in finally, so neither
      // is leaked when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
