/*
 * Defines a fixed catalogue of tracked user actions and screen transitions, where each constant
 * carries exactly one human-readable Russian title. Constants are grouped by app section: launch
 * and login, permission popups, smart home, services, menu, payments and profile, then a
 * public-zone block whose titles use " / " paths instead of the "Section: action" form. The enum
 * neither sends nor stores anything. It only supplies an identifier (its name and ordinal)
 * together with the title string.
 */
package ru.talneren.superdom.domain.entity

/**
 * The single property title is read-only and is fixed per constant in its declaration. Kotlin also
 * gives every constant a name, an ordinal by declaration order and valueOf lookup by name.
 * Renaming a constant changes what valueOf accepts, and inserting a constant shifts the ordinals
 * of every constant declared after it.
 */
enum class AnalyticsEvent(val title: String) {

    // Событие "Первый раз запущено приложение"
    APP_LAUNCH_FIRST_TIME("Первый раз запущено приложение"),

    /**
     * This title says it applies at every launch, while APP_LAUNCH_FIRST_TIME covers only the
     * first one. On a first launch both descriptions fit, so the two constants describe
     * overlapping occasions rather than exclusive ones.
     */
    APP_LAUNCH("При каждом запуске приложения"),
    // Вход
    LOGIN_BUTTON_PRESSED("Нажата кнопка \"Войти\""),
    /**
     * Login titles share the "Вход:" prefix except LOGIN_BUTTON_PRESSED, whose title has no
     * section prefix. Grouping login events by the text before the colon would therefore leave the
     * button press out.
     */
    LOGIN_INPUT_MOBILE_PHONE("Вход: Введен мобильный телефон"),
    /**
     * The code-entry outcome is encoded by choosing one of two constants rather than by a flag,
     * because title is the only data a constant holds.
     */
    LOGIN_INPUT_CODE_SUCCESS("Вход: код введен правильно"),
    LOGIN_INPUT_CODE_ERROR("Вход: Код введен с ошибкой"),

    // Экран создания пароля
    PASSWORD_LOGIN_INVENTED("Пароль для входа придуман"),
    /**
     * The backslash-escaped quotes put literal double-quote characters around the button label
     * inside the title. For example, this title contains "Пропустить" with its quotes, and the
     * same escaping is used for every quoted button name below.
     */
    PASSWORD_LOGIN_SKIPPED("Нажата кнопка \"Пропустить\" на экране придумывания пароля"),

    /**
     * These two settings-popup variants differ only by the "(Тип 1)" or "(Тип 2)" suffix, written
     * with no space before the parenthesis. Nothing in this enum records what distinguishes the
     * two types.
     */
    SHOWED_POP_UP_GO_SETTINGS_TYPE_1("Показан попап с просьбой дать разрешение в настройках(Тип 1)"),
    SHOWED_POP_UP_GO_SETTINGS_TYPE_2("Показан попап с просьбой дать разрешение в настройках(Тип 2)"),
    /**
     * Each permission block is a triple: a SHOWED constant for the popup, and CLICKED constants
     * ending in ON and OFF whose titles append that Latin word. Six triples exist, for write
     * storage, record audio, read storage, camera, fine location and read contacts.
     */
    SHOWED_POP_UP_GET_ACCESS_WRITE_STORAGE("Показан попап с запросом доступа на запись в хранилище"),
    CLICKED_POP_UP_GET_ACCESS_WRITE_STORAGE_ON("Нажат попап с запросом доступа на запись в хранилище ON"),
    CLICKED_POP_UP_GET_ACCESS_WRITE_STORAGE_OFF("Нажат попап с запросом доступа на запись в хранилище OFF"),

    SHOWED_POP_UP_GET_ACCESS_RECORD_AUDIO("Показан попап с запросом доступа на запись аудио"),
    CLICKED_POP_UP_GET_ACCESS_RECORD_AUDIO_ON("Нажат попап с запросом доступа на запись аудио ON"),
    CLICKED_POP_UP_GET_ACCESS_RECORD_AUDIO_OFF("Нажат попап с запросом доступа на запись аудио OFF"),

    SHOWED_POP_UP_GET_ACCESS_READ_STORAGE("Показан попап с запросом доступа на чтение в хранилище"),
    CLICKED_POP_UP_GET_ACCESS_READ_STORAGE_ON("Нажат попап с запросом доступа на чтение в хранилище ON"),
    CLICKED_POP_UP_GET_ACCESS_READ_STORAGE_OFF("Нажат попап с запросом доступа на чтение в хранилище OFF"),

    SHOWED_POP_UP_GET_ACCESS_CAMERA("Показан попап с запросом доступа к камере"),
    CLICKED_POP_UP_GET_ACCESS_CAMERA_ON("Нажат попап с запросом доступа к камере ON"),
    CLICKED_POP_UP_GET_ACCESS_CAMERA_OFF("Нажат попап с запросом доступа к камере OFF"),

    /**
     * The fine-location triple drops ACCESS from its names. Matching constants by the prefix
     * SHOWED_POP_UP_GET_ACCESS_ therefore finds five of the six permission popups, not this one.
     */
    SHOWED_POP_UP_GET_FINE_LOCATION("Показан попап с запросом доступа к точному местоположению"),
    CLICKED_POP_UP_GET_FINE_LOCATION_ON("Нажат попап с запросом доступа к точному местоположению ON"),
    CLICKED_POP_UP_GET_FINE_LOCATION_OFF("Нажат попап с запросом доступа к точному местоположению OFF"),

    SHOWED_POP_UP_GET_ACCESS_READ_CONTACTS("Показан попап с запросом доступа на чтение контактов"),
    CLICKED_POP_UP_GET_ACCESS_READ_CONTACTS_ON("Нажат попап с запросом доступа на чтение контактов ON"),
    CLICKED_POP_UP_GET_ACCESS_READ_CONTACTS_OFF("Нажат попап с запросом доступа на чтение контактов OFF"),

    /**
     * Smart home titles here all start with "Умный дом:", so the section can be read from the
     * title prefix. SWITCH_TO_SMART_HOUSE, further down, sits outside this prefix with its own
     * distinct title.
     */
    SMART_HOUSE_ALARM_NOTIFICATIONS("Умный дом: аварийные уведомления"),
    SMART_HOUSE_BASE_NOTIFICATIONS("Умный дом: основные уведомления"),

    SMART_HOUSE_OPEN_SMART_HOUSE("Умный дом: переход в управление"),
    SMART_HOUSE_OPEN_DEVICE_SCREEN("Умный дом: переход в устройства"),
    SMART_HOUSE_OPEN_ROOMS_SCREEN("Умный дом: переход в комнаты"),
    SMART_HOUSE_OPEN_SCENARIOS_SCREEN("Умный дом: переход в сценарии"),

    /**
     * Add and remove constants come in pairs for devices, rooms and scripts. The script pair's
     * titles use "сценарий", the same word as the scenarios screen title above.
     */
    SMART_HOUSE_ADD_DEVICE("Умный дом: добавить устройство"),
    SMART_HOUSE_REMOVE_DEVICE("Умный дом: удалить устройство"),

    SMART_HOUSE_ADD_ROOM("Умный дом: добавить комнату"),
    SMART_HOUSE_REMOVE_ROOM("Умный дом: удалить комнату"),

    SMART_HOUSE_ADD_SCRIPT("Умный дом: добавить сценарий"),
    SMART_HOUSE_REMOVE_SCRIPT("Умный дом: удалить сценарий"),

    /**
     * This title is identical to the one on SHOWED_POP_UP_GET_FINE_LOCATION, and the name differs
     * only by POPUP written as one word. Titles are therefore not unique across the enum: a
     * reverse lookup by title finds two matches here. With values().associateBy { it.title }, only
     * this later constant survives for that key.
     */
    SHOWED_POPUP_GET_FINE_LOCATION("Показан попап с запросом доступа к точному местоположению"),

    SWITCH_TO_SMART_HOUSE("Переход в умный дом (управление)"),

    /**
     * Titles in this group carry the "Шлагбаумы и домофоны:" prefix.
     * SWITCH_TO_BARRIERS_AND_INTERCOMS and SWITCH_TO_INTERCOMS_AND_BARRIERS further down are two
     * separate constants with different titles, so counting by one never includes the other.
     */
    BARRIERS_AND_INTERCOMS_CLICK_BARRIERS_OR_INTERCOMS("Шлагбаумы и домофоны: Нажатие на домофон/шлагбаум"),
    BARRIERS_AND_INTERCOMS_OPEN_DOOR("Шлагбаумы и домофоны: Нажатие на Открыть дверь"),

    SWITCH_TO_BARRIERS_AND_INTERCOMS("Переход в Шлагбаумы и домофоны"),

    SERVICE_SWITCH_TO_SERVICE("Сервис: Переход в услугу"),
    SERVICE_CLICK_BUTTON_SEND("Сервис: Нажатие кнопки \"Отправить\""),
    SERVICE_CLICK_BUTTON_PAY("Сервис: Нажатие кнопки \"Оплатить\""),
    SERVICE_CLICK_BUTTON_ONE_TIME_PASS("Сервис: Нажатие на \"Разовый пропуск\""),

    /**
     * This constant is separate from SERVICE_SWITCH_TO_SERVICE. Its title is about opening the
     * "Сервис" page itself, while the prefixed one is about entering a particular service.
     */
    SWITCH_TO_SERVICE("Переход на страницу \"Сервис\""),

    SERVICE_APPLICATION_IS_EDIT("Сервис: заявка отредактирована"),
    SERVICE_MESSAGE_IN_CHAT_RECEIVED("Сервис: сообщение в чате получено"),
    SERVICE_MESSAGE_IN_CHAT_SENT("Сервис: сообщение в чате отправлено"),

    ROOM_SELECTION_CLICK_HOUSE("Выбор помещения: нажатие на домик"),
    ROOM_SELECTION_PAY_SECOND_BUTTON("Выбор помещения: оплата одной кнопкой"),

    MAIN_SCREEN_CLICK_SEARCH("Главный экран: Нажатие на поиск"),
    ROOM_SELECTION_SCREEN_CLICK_SEARCH("Мои помещения: Нажатие на поиск"),
    APPEALS_SCREEN_CLICK_SEARCH("Обращения: Нажатие на поиск"),

    /**
     * The "ДО:" prefix marks this group in the titles only. Constants such as MY_ADS, ALL_ADS and
     * CLICK_PLUS_BUTTON carry no group prefix in their names, so grouping by name and grouping by
     * title give different sets.
     */
    ADS_SCREEN_CLICK_SEARCH("ДО: Нажатие на поиск"),
    GETTING_PHONE_AD_PAGE("ДО: Запрос номера телефона на странице объявления"),
    MY_ADS("ДО: Мои объявления"),
    CLICK_SUBMIT_FOR_MODERATION("ДО: Нажатие кнопки \"Отправка на модерацию\""),
    CLICK_PLUS_BUTTON("ДО: Нажатие на +"),
    SWITCH_TO_AD_PAGE("ДО: Переход на страницу объявления"),
    ALL_ADS("ДО: Все объявления"),

    MENU_CLICK_INFO_ABOUT_MANAGE_COMPANY("Меню: клик на информацию о УК"),
    MENU_VIEW_CONTACTS_MANAGE_COMPANY("Меню: просмотр контактов УК"),
    MENU_VIEW_DOCUMENTS_MANAGE_COMPANY("Меню: просмотр документов УК"),
    MENU_VIEW_DETAILS_MANAGE_COMPANY("Меню: просмотр реквизитов УК"),

    MENU_CLICK_INFO_ABOUT_HOUSE("Меню: клик на информацию о доме"),
    MENU_VIEW_CONTACTS_HOUSE("Меню: просмотр контактов дома"),
    MENU_VIEW_DOCUMENT_ABOUT_HOUSE("Меню: просмотр документов о доме"),

    MENU_CLICK_OFFICE_SELLERS("Меню: клик на офисы продаж"),
    MENU_CLICK_CALL_OFFICE_SELLERS("Меню: клик на позвонить в офисах продаж"),
    MENU_CLICK_ROUTE_OFFICE_SELLERS("Меню: клик на маршрут в офисах продаж"),

    MENU_CLICK_USEFUL_CONTACTS("Меню: клик на полезные контакты"),
    MENU_CLICK_CALL_USEFUL_CONTACTS("Меню: клик на позвонить в полезных контактах"),
    MENU_CLICK_ROUTE_USEFUL_CONTACTS("Меню: клик на маршрут в полезных контактах"),

    MENU_CLICK_CAMERAS("Меню: клик на камеры"),
    MENU_CLICK_Q_AND_A("Меню: клик на вопросы и ответы"),
    MENU_CLICK_ABOUT_APP("Меню: клик на о приложении"),
    MENU_CLICK_USER_AGREEMENT("Меню: клик на пользовательское соглашение"),

    /**
     * The name says other screen, but the title names the "Меню" page. Grouping by title places
     * this constant with the menu, while grouping by name does not.
     */
    SWITCH_TO_OTHER_SCREEN("Переход на страницу \"Меню\""),

    EVENTS_SWITCH_EVENT("События: переход в событие"),
    EVENTS_SWITCH_SERVICE("События: переход в Сервисные"),
    EVENTS_ALL_READ("События: отметить все как прочитанные"),

    /**
     * Although the name contains SERVICE, the title names the "События" page. The "Сервис" page
     * has its own constant, SWITCH_TO_SERVICE, so this is the constant whose title refers to the
     * events page.
     */
    SWITCH_TO_SERVICE_PAGE("Переход на страницу \"События\""),

    TRANSPORT_ADD_VEHICLE("Транспорт: Добавить ТС"),
    TRANSPORT_CLICK_EDIT_BUTTON("Транспорт: нажатие на кнопку Изменить"),

    SWITCH_TO_TRANSPORT("Переход в раздел Транспорт"),

    PEOPLE_CLICK_RESIDENT_CARD("Люди: клик на карточку жителя"),
    PEOPLE_CLICK_ADD_HUMAN("Люди: клик на добавить человека"),
    PEOPLE_CLICK_READY_ADD_HUMAN("Люди: клик на \"Готово\" при добавлении человека"),

    SWITCH_TO_PEOPLES("Переход в раздел Люди"),

    PASSES_SWITCH_TO_PERMANENT("Пропуска: переход в Постоянные"),
    PASSES_CLICK_ISSUE_PASS("Пропуска: Клик на \"Оформить пропуск\""),
    PASSES_CLICK_ISSUE_ONE_TIME_PASS("Пропуска: клик на \"оформить разовый пропуск\""),
    PASSES_CLICK_ISSUE_PERMANENT_PASS("Пропуска: клик на \"оформить постоянный пропуск\""),

    SWITCH_TO_PASSES_SCREEN("Переход в раздел Пропуска"),

    /**
     * All six constants in this group carry the "Bluetooth:" prefix, including the card, face,
     * fingerprint and QR activations. Here the prefix marks the section, not the access method.
     */
    BLUETOOTH_ACTIVATE_BLUETOOTH_ACCESS("Bluetooth: Активация доступа по Bluetooth"),
    BLUETOOTH_ACTIVATE_CARD_ACCESS("Bluetooth: Активация доступа по карте"),
    BLUETOOTH_ACTIVATE_FACE_ACCESS("Bluetooth: Активация доступа по лицу"),
    BLUETOOTH_ACTIVATE_FINGERPRINT_ACCESS("Bluetooth: Активация доступа по отпечатку"),
    BLUETOOTH_ACTIVATE_QR_ACCESS("Bluetooth: Активация доступа по QR-коду"),
    BLUETOOTH_SWITCH_TO_MY_PASS("Bluetooth: Переход в мой пропуск"),

    APPEALS_SWITCH_TO_CARD_APPEAL("Обращения: Переход в карточку обращения"),
    APPEALS_SWITCH_TO_MESSAGE_TO_CARD_APPEAL("Обращения: Переход в сообщения в карточке обращения"),

    SWITCH_TO_APPEALS("Переход во все обращения"),

    /**
     * The counters group, including SWITCH_TO_COUNTERS, is separate from SWITCH_COUNTERS further
     * down. Their titles differ ("Переход на экран Счетчики" against "Переход в Счетчики"), so
     * they remain distinct values.
     */
    COUNTERS_GO_TO_COUNTER("Счетчики: переход в счетчик"),
    COUNTERS_ENABLE_FLASHLIGHT("Счетчики: включение фонарика"),
    COUNTERS_EDIT_NAME_COUNTER("Счетчики: изменить название счетчика"),
    COUNTERS_SEND_DATA("Счетчики: отправить показания"),

    SWITCH_TO_COUNTERS("Переход на экран Счетчики"),

    PREMISES_CLICK_SHARE_ADDRESS("Помещение: нажатие на поделиться адресом"),
    CLICK_CHARACTERISTICS_PREMISE("Нажатие на Характеристики помещения"),

    SWITCH_TO_PREMISES("Переход на страницу \"Помещение\""),

    /**
     * Both this constant and INVOICES_CLICK_PAY describe pressing "Оплатить" under invoices. This
     * one adds "(детальном экране)" directly after "Счета" with no space, which is the only place
     * the two titles differ in screen.
     */
    INVOICES_CLICK_PAY_IN_DETAIL_SCREEN("Счета(детальном экране): Нажатие кнопки \"Оплатить\""),
    INVOICES_CLICK_REQUISITES("Счета: клик на реквизиты"),
    INVOICES_CLICK_TARIFFS("Счета: клик на тарифы"),
    INVOICES_CLICK_RECEIPT("Счета: клик на квитанцию"),

    /**
     * Payment outcome is split into success and error constants. The card add and remove constants
     * here are distinct from AUTO_PAYMENT_NEW_CARD and AUTO_PAYMENT_REMOVE_CARD, which carry the
     * "Автоплатеж:" prefix instead.
     */
    PAYMENT_SCREEN_PAYMENT_WAS_SUCCESSFUL("Экран оплаты: оплата прошла успешно"),
    PAYMENT_SCREEN_PAYMENT_WAS_ERROR("Экран оплаты: ошибка при оплате"),
    PAYMENT_SCREEN_CLICK_ADDED_NEW_CARD("Экран оплаты: добавить новую карту"),
    PAYMENT_SCREEN_CLICK_REMOVED_CARD("Экран оплаты: удалить карту"),

    INVOICES_CLICK_PAY("Счета: Нажатие кнопки \"Оплатить\""),

    SWITCH_TO_INVOICES("Переход на страницу \"Счета\""),

    SWITCH_TO_PRIVILEGE_CLUB("Переход в клуб привилегий"),

    PRIVILEGE_CLUB_CLICK_ALL_OFFERS("Клуб привилегий: клик на все предложения"),
    PRIVILEGE_CLUB_SWITCH_IN_PARTNER_CARD("Клуб привилегий: переход в карточку партнера"),

    PROFILE_SWITCH_TO_PROFILE("Профиль: переход в профиль"),
    PROFILE_EDIT_PHOTO("Профиль: редактировать фото"),
    PROFILE_SWITCH_TO_NOTIFICATIONS("Профиль: переход в уведомления"),
    PROFILE_CREATE_PIN_PASSWORD("Профиль: создать пин-код"),
    PROFILE_EDIT_PIN_PASSWORD("Профиль: изменить пин-код"),
    PROFILE_DELETE_PIN_PASSWORD("Профиль: удалить пин-код"),
    PROFILE_SWITCH_TO_MY_TRANSPORT("Профиль: переход в Мой транспорт"),
    PROFILE_ADD_TRANSPORT("Профиль: добавить транспорт"),
    PROFILE_REMOVE_TRANSPORT("Профиль: удалить транспорт"),
    PROFILE_EXIT("Профиль: выход"),

    AUTO_PAYMENT_SWITCH_TO_AUTO_PAYMENT("Автоплатеж: переход в автоплатеж"),
    AUTO_PAYMENT_EDIT_LIMIT("Автоплатеж: редактировать лимит"),
    AUTO_PAYMENT_NEW_CARD("Автоплатеж: новая карта"),
    AUTO_PAYMENT_REMOVE_CARD("Автоплатеж: удалить карту"),
    AUTO_PAYMENT_SAVE_SETTINGS_AUTO_PAYMENT("Автоплатеж: сохранить настройки автоплатежа"),

    /**
     * Each of these five unprefixed constants has a similarly named constant elsewhere with a
     * different title. For example, APPEALS_SWITCH_TO_CARD_APPEAL reads "Обращения: Переход в
     * карточку обращения", while this one is the plain "Переход в карточку обращения". They are
     * independent values.
     */
    SWITCH_TO_CARD_APPEAL("Переход в карточку обращения"),
    SWITCH_TO_AUTO_PAYMENT("Переход в автоплатеж"),
    SWITCH_EVENT("Переход в событие"),
    SWITCH_COUNTERS("Переход в Счетчики"),
    SWITCH_TO_INTERCOMS_AND_BARRIERS("Переход в экран Шлагбаумы и домофоны"),

    //Public zone
    PUBLIC_ZONE_PROJECTS_LIST_ABOUT_COMPANY("Главная / О компании"),
    /**
     * Titles in this block are paths of screen names joined by " / ", for example "Главная / Выбор
     * региона" with two segments. The two filter-show constants below switch back to the colon
     * form after "Фильтры (вкладка ...)".
     */
    PUBLIC_ZONE_PROJECTS_LIST_CHANGE_REGION("Главная / Выбор региона"),
    PUBLIC_ZONE_PROJECTS_LIST_FILTERS("Главная / Фильтры"),
    PUBLIC_ZONE_PROJECTS_LIST_CALLBACK_REQUEST("Главная / Заказать звонок"),
    PUBLIC_ZONE_PROJECTS_LIST_PROJECT("Главная / Проект"),
    PUBLIC_ZONE_PROJECTS_LIST_MAP("Главная / Карта проектов"),
    PUBLIC_ZONE_PROJECTS_LIST_CALL("Главная / Позвонить"),
    PUBLIC_ZONE_PROJECTS_LIST_FILTER_SHOW_PROJECTS("Фильтры (вкладка Проекты): клик на Показать"),
    PUBLIC_ZONE_PROJECTS_LIST_FILTER_SHOW_OFFERS("Фильтры (вкладка Помещения): клик на Показать"),
    /**
     * This title is only the segment "Проект" followed by the " / " separator with its trailing
     * space and no second segment. Any exact comparison against it must keep that space.
     */
    PUBLIC_ZONE_PROJECT_DETAIL("Проект / "),
    PUBLIC_ZONE_PROJECT_DETAIL_OFFICES("Проект / Офисы продаж (раскрыть список)"),
    PUBLIC_ZONE_PROJECT_DETAIL_CALL("Проект / Позвонить"),
    PUBLIC_ZONE_OFFERS_LIST_OFFER("Список лотов / Клик на помещение"),
    PUBLIC_ZONE_OFFERS_LIST_SORT("Список лотов / Сортировка"),
    PUBLIC_ZONE_OFFERS_LIST_FILTER("Список лотов / Фильтры"),
    PUBLIC_ZONE_OFFER_DETAIL_SHARE("Помещение / Поделиться"),
    PUBLIC_ZONE_OFFER_DETAIL_FAVORITE("Помещение / Добавить в Избранное"),
    PUBLIC_ZONE_OFFER_DETAIL_CALL("Помещение / Позвонить"),
    PUBLIC_ZONE_OFFER_DETAIL_SUBMIT_APPLICATION("Помещение / Оставить заявку"),
    PUBLIC_ZONE_OFFER_DETAIL_SUBMIT_BOOKING("Помещение / Забронировать"),
    PUBLIC_ZONE_OFFER_DETAIL_MORTGAGE_CALCULATION("Помещение / Расчет ипотеки"),
    PUBLIC_ZONE_OFFER_DETAIL_RENOVATION_SELECTION("Помещение / Выбор отделки"),
    /**
     * Booking titles sit under "Бронирование /" and list steps up to three outcome constants:
     * finished for free, finished with payment, and not finished.
     */
    PUBLIC_ZONE_BOOKING_TERMS_ACCEPT("Бронирование / Принимаю условия"),
    PUBLIC_ZONE_BOOKING_SEND_APPLICATION("Бронирование / Отправить анкету"),
    PUBLIC_ZONE_BOOKING_CONFIRM_BOOKING("Бронирование / Подтвердить бронь"),
    PUBLIC_ZONE_BOOKING_SWITCH_TO_PAYMENT("Бронирование / Переход к оплате"),
    PUBLIC_ZONE_BOOKING_FINISHED_FOR_FREE("Бронирование / Оформлено (бесплатное)"),
    PUBLIC_ZONE_BOOKING_FINISHED_WITH_PAYMENT("Бронирование / Оформлено (платное)"),
    PUBLIC_ZONE_BOOKING_NOT_FINISHED("Бронирование / Не оформлено"),
    PUBLIC_ZONE_EVENTS_NEWS("События / Новость"),
    PUBLIC_ZONE_EVENTS_PROMOTION("События / Акция"),
    PUBLIC_ZONE_EVENTS_NOTIFICATION("События / Уведомления"),
    PUBLIC_ZONE_EVENTS_PROMOTION_SELECT_OFFER("События / Акция / Выбрать помещение"),
    PUBLIC_ZONE_PROFILE_LOGIN("Профиль / Войти"),
    PUBLIC_ZONE_PROFILE_SETTINGS_LOGOUT("Профиль / Настройки / Выход"),
    PUBLIC_ZONE_PROFILE_FAVORITES("Профиль / Избранное"),
    PUBLIC_ZONE_PROFILE_MY_PLACES("Профиль / Мои помещения"),
    /**
     * This name starts with PUBLICZONE_ without the inner underscore, as do five more names in
     * this block. A name filter on the prefix PUBLIC_ZONE_ skips all six, even though their titles
     * use the same path form.
     */
    PUBLICZONE_PROFILE_SWITCH_TO_PERSONAL_ACCOUNT("Профиль / Перейти в Личный кабинет"),
    PUBLIC_ZONE_PROFILE_CREATE_APPLICATION("Профиль / Оформить заявку"),
    PUBLIC_ZONE_PROFILE_MORE("Профиль / Подробнее"),
    PUBLIC_ZONE_PROFILE_SETTINGS("Профиль / Настройки"),
    /**
     * The three my-places selection constants differ only by the parenthesised state in the title:
     * резерв, бронирование or сделка. The same states reappear in the "Мое помещение" titles
     * below.
     */
    PUBLIC_ZONE_MY_PLACES_RESERVE_SELECTION("Профиль / Мои помещения / Выбор помещения (резерв)"),
    PUBLIC_ZONE_MY_PLACES_BOOKING_SELECTION("Профиль / Мои помещения / Выбор помещения (бронирование)"),
    PUBLICZONE_MY_PLACES_DEAL_SELECTION("Профиль / Мои помещения / Выбор помещения (сделка)"),
    PUBLICZONE_FAVORITES_OFFER_SELECTION("Профиль / Избранное / Выбор помещения"),
    PUBLIC_ZONE_MY_PLACE_DETAIL_CALL("Мое помещение / Клик на Трубку"),
    PUBLIC_ZONE_MY_PLACE_DETAIL_STAGE_SELECTION("Мое помещение (сделка) / Выбор этапа"),
    PUBLIC_ZONE_MY_PLACE_DETAIL_INVOICES("Мое помещение (сделка) / Счета"),
    PUBLICZONE_MY_PLACE_DETAIL_PAY_SELECTION("Мое помещение (резерв) / Оплатить"),
    /**
     * The PUSH titles use the Latin word PUSH as their first path segment. Three constants cover
     * navigation to a news item, a chat and a deal stage.
     */
    PUBLIC_ZONE_PUSH_NAVIGATION_TO_EVENT("PUSH / Переход в новость"),
    PUBLICZONE_PUSH_NAVIGATION_TO_CHAT("PUSH / Переход в чат"),
    PUBLICZONE_PUSH_NAVIGATION_TO_DEAL("PUSH / Переход в этап сделки"),
    /**
     * PUBLICZONE appears at the end of this name rather than as its prefix, and its title is a
     * "Меню" path. The trailing comma after this last entry is allowed because the enum has no
     * body after its constants.
     */
    PERSONAL_ACCOUNT_SWITCH_TO_PUBLICZONE("Меню / Витрина проектов"),
}
