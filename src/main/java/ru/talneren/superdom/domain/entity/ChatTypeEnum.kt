/*
 * Enumerates four chat kinds; implementing Serializable lets entries go through Java
 * serialization.
 */
package ru.talneren.superdom.domain.entity

import java.io.Serializable

enum class ChatTypeEnum: Serializable {
    ORDER_CHAT, PUBLIC_ZONE_CHAT, GENERAL_CHAT, EXPLOITATION_CHAT
}
