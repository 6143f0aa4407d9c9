/*
 * Holds chat-related string constants in a companion object; as const vals they are inlined at
 * compile time and read as ChatConstant.NAME.
 */
package ru.talneren.superdom.domain.entity

class ChatConstant {

    companion object {
        const val CHAT_SHARED_PREFERENCES = "chat_shared_preferences"
        const val CHAT_VIDEO_PATH = "chat_video_path"
        const val CHAT_NOT_OPEN = "chat_not_open"
        const val OPEN_CHAT = "open_chat"
        const val PUBLIC_ZONE_TYPE_NOTIFICATIONS = "public_zone_type_notification"
        const val PUBLIC_ZONE_CHAT = "public_zone_chat"
        /**
         * These three values are lowercase forms of ChatTypeEnum entry names but are separate
         * strings, not linked to the enum.
         */
        const val ORDER_CHAT = "order_chat"
        const val GENERAL_CHAT = "general_chat"
    }
}
