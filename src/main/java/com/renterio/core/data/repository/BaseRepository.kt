/*
 * Generic base type for repositories; it declares no members.
 */
package com.renterio.core.data.repository

abstract class BaseRepository<T>
