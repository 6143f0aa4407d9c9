package ru.talneren.superdom.domain.entity

/**
 * Tag kinds as the server names them in TagItem.type.
 */
enum class TagItemTypeEnum(val type: String) {
    /**
     * type must match the server's TagItem.type string exactly, including case.
     */
    TAG_TYPE_PROMOTION("promotion")
}
