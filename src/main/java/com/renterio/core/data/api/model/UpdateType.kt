/*
 * Declares four update categories whose ordinals follow declaration order, NONE first.
 */
package com.renterio.core.data.api.model

enum class UpdateType {
    NONE,
    UNIMPORTANT,
    IMPORTANT,
    ERROR
}
