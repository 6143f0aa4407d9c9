package ru.talneren.superdom.core.enums

/**
 * Actions offered for a chat message, with the text shown for each.
 */
enum class ChatMsgActionSubMenuEnum(val title: String) {
    /**
     * The labels are literals in the source, not string resources, so they don't change with the
     * locale.
     */
    COPY_MSG("Копировать"),
    CHANGE_MSG("Изменить"),
    DELETE_MSG("Удалить"),
    SHARE_MSG("Поделиться"),
    SAVE_MSG("Сохранить")
}
