// Stand-in for the app's backend HTTP API, for tests and local runs: the paths it answers.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;

import backend.BackendServer.Fail;
import backend.BackendServer.Part;
import backend.BackendServer.Raw;
import backend.BackendServer.Req;

/**
 * The routing table: every path the app calls, each answered from the {@link Store} collections
 * named in src/test/resources/backend/seed.json. Writes change the store, so later reads see them.
 */
final class Api {

    private static final int PAGE = 20;
    private static final ZoneId ZONE = ZoneId.of("Europe/Moscow");

    private final BackendServer srv;
    private final Store st;

    /** Tokens the reCAPTCHA check page handed out and no code request has used yet. */
    private final Set<String> captchaTokens = ConcurrentHashMap.newKeySet();

    /** The region each client last asked the public zone's filters for ("" for all regions). */
    private final Map<String, String> filterRegions = new ConcurrentHashMap<>();

    private Api(BackendServer srv) {
        this.srv = srv;
        this.st = srv.store();
    }

    static void install(BackendServer srv) {
        Api a = new Api(srv);
        a.account();
        a.personalArea();
        a.newsAndChats();
        a.services();
        a.catalogue();
        a.bookingsAndDeals();
        a.acceptance();
        a.mortgage();
    }

    // ---- start, uploads, sign-in, profile ----

    private void account() {
        srv.open("GET", "endpoints", r -> endpoints());
        srv.open("GET", "showcase/bootstrap", r -> {
            JsonObject b = copy(st.doc("bootstrap"));
            for (JsonObject tab : objects(b.getAsJsonArray("items"))) {
                if (s(tab, "name").equals("login") && r.customerOrNull() != null) tab.addProperty("isAvailable", false);
            }
            String guest = r.header("unauthorizedToken");
            return set(b, "unauthorizedToken", guest != null && !guest.isEmpty() ? guest : "guest-" + UUID.randomUUID(), "endpoints", endpoints());
        });
        srv.open("POST", "uploads", r -> {
            JsonArray items = new JsonArray();
            for (Part p : r.parts()) {
                if (p.filename() == null) continue;
                String original = BackendServer.decode(p.filename()), name = srv.keepUpload(original, p.type(), p.bytes());
                items.add(o("success", "true", "name", name, "originalName", original, "path", srv.fileUrl(name)));
            }
            if (items.size() == 0) throw bad("Нет файла в запросе");
            JsonObject reply = o("status", "OK", "data", items.get(0), "items", items);
            return new Raw(200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        });
        srv.open("GET", "uploads/{name}", r -> srv.servedUpload(r.p("name")));
        srv.open("POST", "showcase/subscribe", r -> o("token", r.body().get("token")));
        srv.user("POST", "subscribe", r -> o("token", set(r.customer(), "fcmToken", r.body().get("token")).get("fcmToken")));

        // The seed's "signInStep" of a customer says what the server asks that phone for before the code:
        // "captcha" (a token from the check page below), "password" (the account password), or nothing.
        srv.open("POST", "auth/code", r -> {
            String phone = s(r.body(), "phoneNumber"), step = s(srv.customerByPhone(phone, false), "signInStep");
            if (BackendServer.digits(phone).length() < 10) throw bad("Введите номер телефона полностью");
            if (step.equals("captcha")) {
                if (s(r.body(), "captcha").isEmpty()) return o("type", "captcha", "description", "Подтвердите, что вы не робот");
                if (!captchaTokens.remove(s(r.body(), "captcha"))) throw bad("Проверка не пройдена, попробуйте ещё раз");
            }
            if (step.equals("password") && !bool(r.body(), "forgotPassword")) return o("type", "password", "description", "Введите пароль");
            srv.sendSmsCode(phone);
            return o("type", "code", "description", "Код отправлен на номер " + phone);
        });
        srv.open("GET", "recaptcha", r -> {
            String token = UUID.randomUUID().toString();
            captchaTokens.add(token);
            return html("Проверка", "<button onclick=\"Android.onToken('" + token + "')\">Я не робот</button>");
        });
        srv.open("POST", "auth", r -> {
            JsonObject b = r.body(), c;
            boolean byPassword = b.has("password") && !b.get("password").isJsonNull();
            if (byPassword) {
                c = srv.customerByPhone(s(b, "phoneNumber"), false);
                if (c == null || !s(c, "password").equals(s(b, "password"))) throw new Fail(400, "Неверный пароль", "Проверьте пароль");
            } else {
                if (!srv.checkSmsCode(s(b, "phoneNumber"), s(b, "code"))) throw new Fail(400, "Неверный код", "Код не совпадает с отправленным");
                c = srv.customerByPhone(s(b, "phoneNumber"), true);
            }
            // After the code the account's password is asked; after the password, a new one when the seed says it must be renewed.
            boolean needPassword = byPassword ? bool(c, "newPasswordRequired") : !s(c, "password").isEmpty();
            return o("customerId", s(c, "id"), "token", srv.newToken(c), "needPassword", needPassword);
        });
        userDo("POST", "logout", r -> srv.revokeToken(r.token()));
        userDo("POST", "current-customer/set-password", r -> set(r.customer(), "password", newPassword(r.body()), "newPasswordRequired", false));
        userDo("POST", "current-customer/change-password", r -> {
            if (!s(r.customer(), "password").equals(s(r.body(), "oldPassword"))) throw bad("Неверный текущий пароль");
            r.customer().addProperty("password", newPassword(r.body()));
        });
        srv.open("GET", "showcase/profile", r -> {
            JsonObject c = r.customerOrNull();
            String button = c == null ? "login" : placesOf(c, "places").size() > 0 ? "personal" : "orderRequest";
            String title = s(o("login", "Войти", "personal", "Личный кабинет", "orderRequest", "Подать заявку на доступ"), button);
            JsonObject user = o("shortName", c == null ? "Гость" : shortName(c), "phoneNumber", s(c, "phoneNumber"), "hasImage", !s(c, "image").isEmpty(),
                    "image", s(c, "image"), "buttons", arr(o("name", button, "title", title)), "moreDetailText", s(st.doc("bootstrap"), "moreDetailText"));
            JsonArray items = new JsonArray();
            for (JsonObject item : objects(st.list("profileButtons"))) {
                if (item.has("authorized") && bool(item, "authorized") != (c != null)) continue;
                boolean counted = s(item, "name").equals("favorites") || s(item, "name").equals("compare");
                items.add(counted ? set(copy(item), "badge", st.list(s(item, "name")).size()) : item);
            }
            return o("user", user, "items", items);
        });
        srv.user("GET", "current-customer", r -> customerData(r.customer()));
        srv.user("POST", "current-customer", r -> {
            JsonObject c = merge(r.customer(), r.body());
            return customerData(set(c, "fullName", (s(c, "lastName") + " " + s(c, "firstName") + " " + s(c, "middleName")).trim()));
        });
        userDo("PUT", "current-customer/image", r -> r.customer().addProperty("image", srv.fileUrl(s(r.body(), "image"))));
        srv.open("POST", "current-customer/refused-send-name", r -> null);
        srv.user("GET", "current-customer/places", r -> set(copy(st.doc("places")), "places", placesOf(r.customer(), "places"),
                "parkingPlaces", placesOf(r.customer(), "parkingPlaces"), "registrations", placesOf(r.customer(), "registrations")));
        srv.open("GET", "customers/types", r -> items(st.list("customerTypes")));
        srv.user("POST", "customerregistrationrequest", r -> {
            JsonObject b = r.body();
            st.add("places/registrations", o("customerId", s(r.customer(), "id"), "title", s(b, "address"), "subTitle", (s(b, "lastName") + " " + s(b, "firstName")).trim(), "statusId", "WAIT",
                    "statusTitle", "На рассмотрении", "statusDescription", "Заявка отправлена в управляющую компанию", "request", b));
            return o("message", "Заявка отправлена");
        });
        srv.user("DELETE", "customerregistrationrequest/{id}", r -> gone(st.remove("places/registrations", r.p("id"))));
    }

    private JsonObject endpoints() { return o("websocket", srv.baseUrl(), "uploads", srv.uploadsUrl()); }

    private static String newPassword(JsonObject b) {
        if (s(b, "newPassword").isEmpty() || !s(b, "newPassword").equals(s(b, "confirmPassword"))) throw bad("Пароли не совпадают");
        return s(b, "newPassword");
    }

    private JsonObject customerData(JsonObject c) {
        JsonObject d = set(copy(c), "shortName", shortName(c));
        d.remove("password");
        d.remove("fcmToken");
        return d;
    }

    private static String shortName(JsonObject c) {
        String first = s(c, "firstName"), last = s(c, "lastName");
        return first.isEmpty() && last.isEmpty() ? s(c, "shortNameJur") : (first + " " + (last.isEmpty() ? "" : last.charAt(0) + ".")).trim();
    }

    /** A barrier, gate or intercom of any section of "access", or a 404. */
    private JsonObject accessPoint(String id) {
        for (JsonObject section : objects(st.list("access"))) {
            for (JsonObject item : objects(section.getAsJsonArray("items"))) if (s(item, "id").equals(id)) return item;
        }
        throw new Fail(404, "Не найдено", "Не найдено: access " + id);
    }

    // ---- personal area: places, people, cars, house, invoices, meters ----

    private void personalArea() {
        srv.user("GET", "sections", r -> {
            JsonObject tabs = copy(st.doc("tabs"));
            long unpaid = objects(st.list("invoices")).stream().filter(i -> s(i, "placeId").equals(placeOf(r)) && !bool(i, "isPaid")).count();
            for (JsonObject tab : objects(tabs.getAsJsonArray("items"))) if (s(tab, "name").equals("invoices")) tab.addProperty("badge", unpaid);
            return tabs;
        });
        srv.user("GET", "sections/info", r -> st.doc("info"));
        srv.user("GET", "currentplace/info", r -> need(st.doc("placeInfo").getAsJsonObject(placeOf(r)), "place " + placeOf(r)));
        srv.user("GET", "sections/place", r -> items(placeSections(r.customer(), placeOf(r), r.q("target"))));
        srv.user("GET", "currentbuilding", r -> need(st.doc("building").getAsJsonObject(buildingOf(r)), "building " + buildingOf(r)));
        srv.user("GET", "currentbuilding/documents", r -> {
            JsonArray docs = new JsonArray();
            for (JsonObject d : objects(where("buildingDocuments", "buildingId", buildingOf(r)))) {
                docs.add(o("title", s(d, "title"), "fileName", s(d, "fileName"), "url", srv.baseUrl() + "documents/" + s(d, "id")));
            }
            return items(docs);
        });
        // A house document's file (its text), as the app downloads it to open it.
        srv.open("GET", "documents/{id}", r -> new Raw(200, "text/plain; charset=utf-8", s(one("buildingDocuments", r.p("id")), "text").getBytes(StandardCharsets.UTF_8)));
        srv.user("GET", "currentcompany", r -> st.doc("company"));
        srv.user("GET", "offices", r -> items(st.list("offices")));
        srv.user("GET", "requisites", r -> st.doc("about"));
        srv.user("GET", "faq", r -> items(st.list("faq")));
        srv.user("GET", "contacts", r -> items(st.list("usefulContacts")));
        // "currentbuilding" names the contacts of the request's building; any other prefix, the company's.
        srv.user("GET", "company-contacts", r -> "currentbuilding".equals(r.q("prefix"))
                ? need(st.doc("companyContacts/currentbuilding").getAsJsonObject(buildingOf(r)), "building " + buildingOf(r)) : st.doc("companyContacts/currentcompany"));
        srv.user("GET", "currentbuilding/cameras", r -> items(where("cameras", "buildingId", buildingOf(r))));
        srv.user("GET", "cameras/{id}/dates", r -> items(cameraArchive(r.p("id"), "days")));
        srv.user("GET", "cameras/{id}/periods", r -> items(archivePeriods(cameraArchive(r.p("id"), "days"), cameraArchive(r.p("id"), "periods"), r.q("timestamp"))));
        srv.user("GET", "access", r -> where("access", "buildingId", buildingOf(r)));
        srv.user("GET", "access/{id}", r -> set(copy(accessPoint(r.p("id"))), "isOpenable", true));
        userDo("POST", "access/{id}/open", r -> st.add("accessOpened", o("accessId", accessPoint(r.p("id")).get("id"), "at", now())));
        srv.user("GET", "sip/incoming-calls", r -> bool(st.doc("settings"), "incomingCalls"));
        userDo("PUT", "sip/incoming-calls", r -> st.doc("settings").addProperty("incomingCalls", "true".equals(r.q("enabled"))));

        srv.user("GET", "placetocustomerstatuses", r -> items(st.list("placeToCustomerStatuses")));
        srv.user("GET", "currentplace/customers", r -> {
            JsonArray groups = new JsonArray();
            for (JsonObject status : objects(st.list("placeToCustomerStatuses"))) {
                JsonArray people = filter(st.list("placeCustomers"), p -> s(p, "placeId").equals(placeOf(r)) && s(p, "placeToCustomerStatusId").equals(s(status, "id")));
                if (people.size() > 0) groups.add(o("title", s(status, "title"), "placeToCustomerStatusTitle", s(status, "title"), "customers", people));
            }
            return o("isAllowedCreate", true, "items", groups);
        });
        srv.user("POST", "currentplace/customers", r -> {
            JsonObject b = r.body();
            if (s(b, "firstName").isEmpty() || BackendServer.digits(s(b, "phoneNumber")).length() < 10) throw bad("Укажите имя и номер телефона");
            JsonObject p = st.add("placeCustomers", set(copy(b), "fullName", (s(b, "lastName") + " " + s(b, "firstName") + " " + s(b, "middleName")).trim(),
                    "placeToCustomerStatusTitle", s(st.find("placeToCustomerStatuses", s(b, "placeToCustomerStatusId")), "title"), "image", "", "isActive", false,
                    "isDeleteAllowed", true, "isEditAllowed", true, "createdAt", String.valueOf(now()), "placeId", placeOf(r)));
            p.addProperty("shareLink", srv.baseUrl() + "invite/" + s(p, "id"));
            return o("id", p.get("id"), "shareLink", p.get("shareLink"));
        });
        srv.user("GET", "currentplace/customers/{id}", r -> one("placeCustomers", r.p("id")));
        userDo("POST", "currentplace/customers/{id}/share", r -> one("placeCustomers", r.p("id")).addProperty("isShared", true));
        userDo("PUT", "currentplace/customers/{id}/payment-day", r -> one("placeCustomers", r.p("id")).add("paymentDay", r.body().get("paymentDay")));
        srv.user("DELETE", "currentplace/customers/{id}", r -> gone(st.remove("placeCustomers", r.p("id"))));

        srv.user("GET", "cars", r -> withPlaceholder(where("cars", "customerId", s(r.customer(), "id")), "cars"));
        srv.user("GET", "cars/{id}", r -> one("cars", r.p("id")));
        srv.user("GET", "car-types", r -> items(st.list("carTypes")));
        srv.user("POST", "cars", r -> {
            JsonObject b = r.body();
            if (s(b, "carModel").isEmpty() || s(b, "regNumber").isEmpty()) throw bad("Укажите марку и номер");
            return st.add("cars", set(copy(b), "carTypeTitle", s(st.find("carTypes", s(b, "carTypeId")), "title"), "customerId", s(r.customer(), "id")));
        });
        srv.user("DELETE", "cars/{id}", r -> gone(st.remove("cars", r.p("id"))));
        srv.user("GET", "parking", r -> parking(r));
        srv.user("PUT", "parking", r -> {
            JsonArray chosen = new JsonArray();
            for (JsonElement id : r.body().has("cars") ? r.body().getAsJsonArray("cars") : new JsonArray()) {
                if (s(st.find("cars", id.getAsString()), "customerId").equals(s(r.customer(), "id"))) chosen.add(id);
            }
            parkingOf(r).add("carIds", chosen);
            return parking(r);
        });

        srv.user("GET", "autopayment", r -> st.doc("autopayment"));
        srv.user("POST", "autopayment", r -> saveAutopayment(r.body()));
        srv.user("DELETE", "autopayment/cards/{scopeId}", r -> {
            JsonArray cards = st.list("autopayment/paymentToken");
            for (int i = cards.size() - 1; i >= 0; i--) if (Store.eq(cards.get(i).getAsJsonObject().get("scopeId"), r.p("scopeId"))) cards.remove(i);
            return st.doc("autopayment");
        });

        srv.user("GET", "invoices", r -> items(filter(st.list("invoices"), i -> s(i, "placeId").isEmpty() || s(i, "placeId").equals(placeOf(r)))));
        srv.user("GET", "invoices/{id}", r -> one("invoices", r.p("id")));
        srv.user("POST", "invoices/{id}/pay", r -> {
            JsonObject inv = one("invoices", r.p("id"));
            // An invoice with a payment context goes through the payment form (payment/pay) before the provider's page.
            if (!s(inv, "paymentContext").isEmpty()) return o("paymentLink", "", "paymentContext", s(inv, "paymentContext"));
            return o("paymentLink", srv.baseUrl() + "pay/" + s(inv, "id"), "paymentContext", "");
        });
        srv.user("GET", "payment/form", r -> {
            JsonObject form = paymentForm(r.q("context"));
            return o("items", form.get("items"), "methods", form.get("methods"), "price", paymentPrice(form, new JsonObject()));
        });
        srv.user("POST", "payment/price", r -> paymentPrice(paymentForm(s(r.body(), "context")), r.body().getAsJsonObject("fields")));
        srv.user("POST", "payment/pay", r -> {
            JsonObject form = paymentForm(s(r.body(), "context")), fields = orEmpty(r.body().getAsJsonObject("fields"));
            boolean methodKnown = false;
            for (JsonObject m : objects(form.getAsJsonArray("methods"))) methodKnown |= s(m, "name").equals(s(r.body(), "method"));
            if (!methodKnown) throw bad("Выберите способ оплаты");
            for (JsonObject f : formFields(form)) {
                if (bool(f, "required") && (s(fields, s(f, "name")).isEmpty() || s(fields, s(f, "name")).equals("false"))) throw bad("Заполните поле «" + s(f, "title") + "»");
            }
            st.add("payments", o("context", s(r.body(), "context"), "method", s(r.body(), "method"), "fields", fields, "price", paymentPrice(form, fields)));
            return o("paymentLink", srv.baseUrl() + "pay/" + s(r.body(), "context"), "postMessage", null);
        });
        // The payment provider's page: paying there marks the invoice paid and ends on a page whose "data" is the result message.
        srv.open("GET", "pay/{id}", r -> {
            JsonObject inv = payTarget(r.p("id"));
            return html("Оплата", "<p>" + s(inv, "title") + ": " + s(inv, "debt") + "</p><form method=\"post\" action=\"/pay/" + r.p("id") + "\"><button>Оплатить</button></form>");
        });
        srv.open("POST", "pay/{id}", r -> {
            JsonObject inv = payTarget(r.p("id"));
            if (bool(inv, "isPaid")) throw bad("Счёт уже оплачен");
            set(inv, "isPaid", true, "debt", "0");
            if (inv.has("hasPaymentButton")) set(inv, "hasPaymentButton", false, "invoiceIsPaid", true);
            String done = "/pay/" + r.p("id") + "/done?data=" + URLEncoder.encode(postMessage("Оплачено", s(inv, "title") + " оплачен").toString(), StandardCharsets.UTF_8);
            return html("Оплачено", "<meta http-equiv=\"refresh\" content=\"0; url=" + done + "\"><a href=\"" + done + "\">Готово</a>");
        });
        srv.open("GET", "pay/{id}/done", r -> html("Оплачено", "<p>Оплата прошла</p>"));
        srv.user("GET", "meters", r -> items(where("meters", "placeId", placeOf(r))));
        srv.user("GET", "meters/{id}", r -> one("meters", r.p("id")));
        srv.user("PUT", "meters/{id}", r -> set(one("meters", r.p("id")), "title", r.body().has("title") ? r.body().get("title") : one("meters", r.p("id")).get("title")));
        srv.user("POST", "meters/{id}/readings", r -> {
            JsonObject m = one("meters", r.p("id"));
            if (!(m.get("history") instanceof JsonArray)) m.add("history", new JsonArray());
            for (JsonObject reading : objects(r.body().has("values") ? r.body().getAsJsonArray("values") : arr(r.body()))) {
                double value = num(reading, "value");
                if (value < num(m, "lastValue")) throw bad("Показание меньше предыдущего");
                m.addProperty("lastValue", value);
                m.getAsJsonArray("history").add(set(copy(reading), "date", now()));
            }
            m.addProperty("isSent", true);
            return o("message", "Показания переданы");
        });

        // The board of a building: the adverts its residents placed from their places there.
        srv.user("GET", "adverts", r -> o("items", where("adverts", "buildingId", buildingOf(r)), "categories", st.list("advertCategories")));
        srv.user("GET", "adverts/reach-type", r -> items(st.list("advertReachTypes")));
        // A category's smart hints: the titles its title field offers while it is typed.
        srv.user("GET", "adverts/smartHint/{id}", r -> items(one("advertCategories", r.p("id")).get("hints") instanceof JsonArray hints ? hints : new JsonArray()));
        // Placing an advert costs what its reach type costs.
        srv.user("POST", "adverts/cost", r -> {
            double cost = num(one("advertReachTypes", s(r.body(), "advertReachTypeId")), "cost");
            return o("message", cost > 0 ? "Стоимость размещения: " + money(cost) : "Размещение бесплатно");
        });
        srv.user("GET", "adverts/{id}", r -> {
            JsonObject a = one("adverts", r.p("id"));
            JsonArray urls = new JsonArray();
            for (JsonElement image : a.get("images") instanceof JsonArray images ? images : new JsonArray()) urls.add(srv.fileUrl(image.getAsString()));
            return set(copy(a), "images", urls, "advertCategoryTitle", s(st.find("advertCategories", s(a, "advertCategoryId")), "title"),
                    "advertReachTypeTitle", s(st.find("advertReachTypes", s(a, "advertReachTypeId")), "title"),
                    "phoneNumber", s(st.find("customers", s(a, "customerId")), "phoneNumber"), "isEditAllowed", s(a, "customerId").equals(s(r.customer(), "id")));
        });
        srv.user("POST", "adverts", r -> {
            if (s(r.body(), "title").isEmpty()) throw bad("Укажите заголовок");
            return st.add("adverts", set(copy(r.body()), "createdAt", now(), "customerId", s(r.customer(), "id")));
        });
        srv.user("PUT", "adverts/{id}", r -> {
            JsonObject a = one("adverts", r.p("id"));
            if (!s(a, "customerId").equals(s(r.customer(), "id"))) throw new Fail(403, "Ошибка", "Изменить можно только своё объявление");
            if (s(r.body(), "title").isEmpty()) throw bad("Укажите заголовок");
            return merge(a, r.body());
        });
        srv.open("POST", "metrics", r -> null);

        srv.user("GET", "smarthome/device-types", r -> st.list("smarthome/deviceTypes"));
        srv.user("GET", "smarthome/rooms", r -> st.list(home(r) + "/rooms"));
        srv.user("GET", "smarthome/devices/creatable", r -> st.doc("smarthome/creatable"));
        srv.user("POST", "smarthome/devices/by-type", r -> {
            JsonObject b = r.body();
            if (b.has("login") && !s(b, "password").equals(s(st.doc("smarthome"), "password"))) throw bad("Неверный логин или пароль");
            return items(filter(st.list("smarthome/available"), d -> s(d, "deviceTypeId").equals(s(b, "deviceTypeId"))));
        });
        // A device of the account (one of "smarthome/available", by its type and title) is added to the place's room that is picked.
        srv.user("POST", "smarthome/devices", r -> {
            JsonObject b = r.body(), room = need(st.find(home(r) + "/rooms", s(b, "roomId")), "комната");
            JsonObject device = copy(need(objects(st.list("smarthome/available")).stream()
                    .filter(d -> s(d, "deviceTypeId").equals(s(b, "deviceTypeId")) && s(d, "title").equals(s(b, "title"))).findFirst().orElse(null), "устройство"));
            device.remove("id");
            return postMessage("Устройство добавлено", s(st.add(home(r) + "/devices", set(device, "roomId", room.get("id"), "login", b.get("login"))), "title"));
        });
        // The place's smart home: its rooms and devices, each device naming its room ("roomId"), both in the order shown; a
        // panel button of its "buttons" controls the device its "deviceId" names, none while that is empty.
        srv.user("GET", "smarthome", r -> o("rooms", st.list(home(r) + "/rooms"), "devices", st.list(home(r) + "/devices")));
        srv.user("GET", "smarthome/devices/{id}", r -> devicePage(r, r.p("id")));
        srv.user("PUT", "smarthome/devices/{id}/state", r -> set(device(r, r.p("id")), "isEnabled", bool(r.body(), "isEnabled")));
        srv.user("PUT", "smarthome/devices/{id}/buttons", r -> {
            JsonElement id = device(r, r.p("id")).get("id");
            JsonArray chosen = r.body().has("buttons") ? r.body().getAsJsonArray("buttons") : new JsonArray();
            for (JsonObject b : objects(st.list(home(r) + "/buttons"))) {
                if (contains(chosen, s(b, "id"))) b.add("deviceId", id);
                else if (s(b, "deviceId").equals(r.p("id"))) b.add("deviceId", JsonNull.INSTANCE);
            }
            return devicePage(r, r.p("id"));
        });
        srv.user("GET", "smarthome/devices/{id}/settings", r -> settings(device(r, r.p("id"))));
        srv.user("PUT", "smarthome/devices/{id}/settings", r -> {
            JsonArray kept = settings(device(r, r.p("id")));
            for (JsonObject sent : objects(r.body().getAsJsonArray("settings"))) {
                for (JsonObject k : objects(kept)) if (s(k, "id").equals(s(sent, "id"))) k.add("value", sent.get("value"));
            }
            return kept;
        });
        // Each room with its devices' ids in their new order: a device moves to the room that lists it.
        srv.user("PUT", "smarthome/rooms/order", r -> {
            JsonArray devices = st.list(home(r) + "/devices"), ordered = new JsonArray();
            Set<String> placed = new java.util.HashSet<>();
            for (JsonObject room : objects(r.body().getAsJsonArray("rooms"))) {
                for (JsonElement id : room.getAsJsonArray("devices")) {
                    if (placed.add(id.getAsString())) ordered.add(set(device(r, id.getAsString()), "roomId", room.get("id")));
                }
            }
            for (JsonObject d : objects(devices)) if (!placed.contains(s(d, "id"))) ordered.add(d);
            while (devices.size() > 0) devices.remove(0);
            devices.addAll(ordered);
            return o("rooms", st.list(home(r) + "/rooms"), "devices", devices);
        });
        srv.user("PUT", "smarthome/rooms/{id}", r -> {
            if (s(r.body(), "title").isBlank()) throw bad("Введите название комнаты");
            return set(need(st.find(home(r) + "/rooms", r.p("id")), "комната"), "title", s(r.body(), "title"));
        });
        // A deleted room's devices go to the first room left.
        srv.user("DELETE", "smarthome/rooms/{id}", r -> {
            gone(st.remove(home(r) + "/rooms", r.p("id")));
            JsonArray rooms = st.list(home(r) + "/rooms");
            JsonElement first = rooms.size() > 0 ? rooms.get(0).getAsJsonObject().get("id") : JsonNull.INSTANCE;
            for (JsonObject d : objects(st.list(home(r) + "/devices"))) if (s(d, "roomId").equals(r.p("id"))) d.add("roomId", first);
            return null;
        });
        // Scenarios, each with its devices; a device's controls are forms. The values saved for a device are kept as sent
        // ("sent": [{"name": control, "form": [{"id": field, "value": v}]}]) and are put into its forms' fields when it is read.
        srv.user("GET", "smarthome/scenarios", r -> st.list(home(r) + "/scenarios"));
        srv.user("PUT", "smarthome/scenarios/{id}", r -> {
            if (s(r.body(), "title").isBlank()) throw bad("Введите название сценария");
            return set(need(st.find(home(r) + "/scenarios", r.p("id")), "сценарий"), "title", s(r.body(), "title"), "icon", r.body().get("icon"));
        });
        srv.user("GET", "smarthome/scenarios/{id}/devices/{device}", r -> withSent(scenarioDevice(r, r.p("id"), r.p("device"))));
        srv.user("PUT", "smarthome/scenarios/{id}/devices/{device}", r ->
                withSent(set(scenarioDevice(r, r.p("id"), r.p("device")), "sent", r.body().get("controls"))));
        srv.user("GET", "loyalty-program", r -> st.doc("loyalty"));
        srv.user("GET", "loyalty-program/partners/{id}", r -> one("loyalty/partners", r.p("id")));
        // A category (and its tags) belongs to the partner the programme names for it ("partnerId").
        srv.user("GET", "loyalty-program/partners/{id}/tags", r -> items(filter(st.list("loyalty/tags"), t -> s(t, "partnerId").equals(r.p("id")))));
        srv.user("GET", "loyalty-program/partners/{id}/categories/{cat}", r -> {
            JsonObject cat = copy(one("loyalty/categories", r.p("cat")));
            if (!s(cat, "partnerId").equals(r.p("id"))) throw new Fail(404, "Не найдено", "Нет такой категории у партнёра");
            return r.q("tagId") == null ? cat : set(cat, "items", filter(cat.getAsJsonArray("items"), i -> s(i, "tagId").equals(r.q("tagId"))));
        });
    }

    /** The store path of the smart home of the place a request names: its rooms, devices, panel buttons and scenarios. */
    private String home(Req r) { return "smarthome/" + placeOf(r); }

    private JsonObject device(Req r, String id) { return need(st.find(home(r) + "/devices", id), "устройство " + id); }

    private JsonObject scenarioDevice(Req r, String scenario, String id) {
        JsonObject found = null;
        for (JsonObject d : objects(need(st.find(home(r) + "/scenarios", scenario), "сценарий").getAsJsonArray("devices"))) if (s(d, "id").equals(id)) found = d;
        return need(found, "устройство сценария " + id);
    }

    /** A scenario's device with the values last sent for it in its controls' fields (a choice field's value marks its option). */
    private static JsonObject withSent(JsonObject device) {
        JsonObject d = copy(device);
        JsonArray sent = d.remove("sent") instanceof JsonArray a ? a : new JsonArray();
        for (JsonObject item : objects(sent)) {
            for (JsonObject control : objects(d.getAsJsonArray("controls"))) {
                if (!s(control, "name").equals(s(item, "name"))) continue;
                for (JsonObject value : objects(item.getAsJsonArray("form"))) {
                    for (JsonObject field : objects(control.getAsJsonArray("form"))) {
                        if (!s(field, "id").equals(s(value, "id"))) continue;
                        set(field, "value", s(value, "value"), "valueId", s(value, "value"));
                        for (JsonObject option : objects(field.getAsJsonArray("values"))) option.addProperty("selected", s(option, "id").equals(s(value, "value")));
                    }
                }
            }
        }
        return d;
    }

    private static JsonArray settings(JsonObject device) {
        if (!(device.get("settings") instanceof JsonArray)) device.add("settings", new JsonArray());
        return device.getAsJsonArray("settings");
    }

    /** A device's page: its room's title and, for a relay, the panel buttons that control it and those that control none. */
    private JsonObject devicePage(Req r, String id) {
        JsonObject d = copy(device(r, id));
        d.addProperty("roomTitle", s(st.find(home(r) + "/rooms", s(d, "roomId")), "title"));
        if (bool(d, "isRele")) {
            d.add("buttons", filter(st.list(home(r) + "/buttons"), b -> s(b, "deviceId").equals(id)));
            d.add("availableButtons", filter(st.list(home(r) + "/buttons"), b -> s(b, "deviceId").isEmpty()));
        }
        return d;
    }

    /**
     * The sections of the "my place" tab for a place: each of "placeSections" with its value counted
     * from the store for that place (its people) and its building (access points); parking only where the customer has a parking place in the place's building.
     */
    private JsonArray placeSections(JsonObject customer, String placeId, String target) {
        JsonObject place = null;
        for (JsonObject p : objects(placesOf(customer, "places"))) if (s(p, "placeId").equals(placeId)) place = p;
        String building = s(place, "buildingId");
        JsonArray parkingPlaces = filter(placesOf(customer, "parkingPlaces"), p -> s(p, "buildingId").equals(building));
        int accessPoints = 0;
        for (JsonObject section : objects(where("access", "buildingId", building))) accessPoints += section.getAsJsonArray("items").size();
        JsonArray out = new JsonArray();
        for (JsonObject section : objects(st.list("placeSections"))) {
            String name = s(section, "name");
            if (target != null && !target.equals(name)) continue;
            String value = switch (name) {
                case "information" -> s(place, "address");
                case "customers" -> "Человек: " + where("placeCustomers", "placeId", placeId).size();
                case "access" -> "Точек доступа: " + accessPoints;
                case "parking" -> parkingPlaces.size() > 0 ? s(st.doc("parking").getAsJsonObject(s(objects(parkingPlaces).get(0), "placeId")), "title") : null;
                default -> "";
            };
            if (value != null) out.add(set(copy(section), "value", value));
        }
        return out;
    }

    private JsonObject paymentForm(String context) { return need(st.doc("paymentForms").getAsJsonObject(context == null ? "" : context), "Форма оплаты"); }

    private static List<JsonObject> formFields(JsonObject form) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement row : form.getAsJsonArray("items")) out.addAll(objects(row.getAsJsonArray()));
        return out;
    }

    /** The sum the form's "sum" field holds (the value sent, else the form's), with the commission the form takes. */
    private static JsonObject paymentPrice(JsonObject form, JsonObject fields) {
        double sum = 0;
        for (JsonObject f : formFields(form)) {
            if (s(f, "name").equals("sum")) sum = fields != null && fields.has("sum") ? num(fields, "sum") : num(f, "value");
        }
        double commission = Math.round(sum * num(form, "commissionPercent")) / 100.0;
        return o("sum", String.format(java.util.Locale.ROOT, "%.2f", sum + commission), "currency", "₽",
                "commission", o("sum", commission, "title", "Комиссия", "description", percent(num(form, "commissionPercent")) + " от суммы"));
    }

    /** The invoice (or request, or booking "booking-ID") a payment page is for: named by its id, or by the payment form's context that names it. */
    private JsonObject payTarget(String id) {
        if (id.startsWith("booking-")) {
            JsonObject booking = one("bookings", id.substring("booking-".length()));
            return set(booking, "title", "Бронь: " + s(st.find("offers", s(booking, "offerId")), "title"), "debt", s(st.find("bookingRates", s(booking, "bookingRateId")), "price"));
        }
        JsonObject form = st.doc("paymentForms").getAsJsonObject(id);
        if (form != null && form.has("orderId")) return one("orders", s(form, "orderId"));
        return one("invoices", form != null ? s(form, "invoiceId") : id);
    }

    /** The place a request names: its placeId query parameter or header, else the account's first place. */
    private String placeOf(Req r) {
        String id = r.q("placeId") != null ? r.q("placeId") : r.header("placeId");
        return id != null && !id.isEmpty() ? id : s(firstPlace(r), "placeId");
    }

    /** The building a request names, in the same way. */
    private String buildingOf(Req r) {
        String id = r.q("buildingId") != null ? r.q("buildingId") : r.header("buildingId");
        return id != null && !id.isEmpty() ? id : s(firstPlace(r), "buildingId");
    }

    private JsonObject firstPlace(Req r) {
        List<JsonObject> places = objects(placesOf(r.customerOrNull(), "places"));
        return places.isEmpty() ? null : places.get(0);
    }

    /** The customer's items of a list of "places" (places, parkingPlaces, registrations). */
    private JsonArray placesOf(JsonObject customer, String kind) {
        return where("places/" + kind, "customerId", s(customer, "id"));
    }

    /** The stored parking of the parking place the request names. */
    private JsonObject parkingOf(Req r) { return need(st.doc("parking").getAsJsonObject(placeOf(r)), "parking " + placeOf(r)); }

    private JsonObject parking(Req r) {
        JsonObject parking = parkingOf(r);
        JsonArray cars = new JsonArray();
        for (JsonElement id : parking.getAsJsonArray("carIds")) if (st.find("cars", id.getAsString()) != null) cars.add(st.find("cars", id.getAsString()));
        return set(copy(parking), "cars", cars);
    }

    /** A list of a camera's stored archive: "days" (the day starts the app lists) or "periods" (each recording with its stream). */
    private JsonArray cameraArchive(String cameraId, String list) {
        return st.list("cameraArchive/" + s(one("cameras", cameraId), "id") + "/" + list);
    }

    /** The periods of the archive day that holds the timestamp (the last day at or before it), or of the last day when none is sent. */
    private static JsonArray archivePeriods(JsonArray days, JsonArray periods, String timestamp) {
        long at = timestamp == null || timestamp.isEmpty() ? Long.MAX_VALUE : Long.parseLong(timestamp), day = Long.MIN_VALUE;
        for (JsonElement d : days) if (d.getAsLong() <= at) day = Math.max(day, d.getAsLong());
        long start = day;
        return filter(periods, p -> num(p, "startAt") >= start && num(p, "startAt") < start + 86400);
    }

    // ---- news feed and chats ----

    private void newsAndChats() {
        srv.user("GET", "sections/newsfeed", r -> {
            JsonArray types = new JsonArray();
            for (JsonObject t : objects(st.list("newsTypes"))) types.add(set(copy(t), "badge", unread(n -> s(n, "newsFeedTypeId").equals(s(t, "id")))));
            int general = unread(n -> true);
            return o("generalBadge", general, "serviceBadge", filter(st.list("communications"), n -> !bool(n, "isViewed")).size(),
                    "isAvailable", st.list("news").size() > 0, "badge", general, "newsFeedTypes", types,
                    "placeholder", st.list("news").size() > 0 ? null : st.doc("placeholders").get("news"));
        });
        srv.user("GET", "newsfeed", r -> {
            String type = r.q("newsFeedTypeId");
            JsonArray news = filter(st.list("news"), n -> type == null || type.isEmpty() || s(n, "newsFeedTypeId").equals(type));
            sort(news, Comparator.comparing((JsonObject n) -> !bool(n, "isFixed")).thenComparing(n -> -num(n, "date")));
            return page(news, r.qi("fromRow", 0));
        });
        srv.user("GET", "communications", r -> {
            JsonArray items = filter(st.list("communications"), n -> true);
            sort(items, Comparator.comparing(n -> -num(n, "date")));
            return page(items, r.qi("fromRow", 0));
        });
        srv.user("PATCH", "newsfeed/viewedall", r -> {
            for (JsonObject n : objects(st.list("2".equals(r.q("type")) ? "communications" : "news"))) n.addProperty("isViewed", true);
            return new JsonArray();
        });
        userDo("PUT", "news/{id}/reaction/{reaction}", r -> react(need(newsItem(r.p("id")), "Новость"), r.p("reaction")));
        srv.user("GET", "newsfeed/{id}/{entity}", r -> need(newsEntity(r.p("entity"), r.p("id")), "Новость"));
        userDo("PUT", "newsfeed/{id}/{entity}/viewed", r -> need(newsEntity(r.p("entity"), r.p("id")), "Новость").addProperty("isViewed", true));
        userDo("POST", "newsfeed/{id}/{entity}/form", r -> {
            JsonObject item = need(newsEntity(r.p("entity"), r.p("id")), "Новость");
            if (bool(item, "isFinished")) throw new Fail(400, "Голосование завершено", "Ответы больше не принимаются");
            checkRequired(item.getAsJsonArray("orderForm"), r.body().getAsJsonArray("formData"));
            applyForm(item.getAsJsonArray("orderForm"), r.body().getAsJsonArray("formData"));
            item.addProperty("isAnswered", true);
        });
        srv.open("GET", "publiczone/newsfeed", r -> set(page(filter(st.list("events"), e -> r.q("buildingProjectId") == null
                || s(e, "buildingProjectId").equals(r.q("buildingProjectId"))), r.qi("fromRow", 0)), "placeholder", st.doc("placeholders").get("events")));
        // A promotion and a news item may share an id: the entity (the item's newsFeedTypeName) tells them apart.
        srv.open("GET", "publiczone/newsfeed/{id}/{entity}", r -> need(objects(st.list("events")).stream()
                .filter(e -> Store.eq(e.get("id"), r.p("id")) && s(e, "newsFeedTypeName").equals(r.p("entity"))).findFirst().orElse(null), "Новость"));

        // Before the message routes, whose {id} would take "set-viewed-all".
        userDo("GET", "chatmessages/setViewedAll", r -> viewedAll("chats/order-" + r.q("orderId")));
        userDo("PUT", "exploitation/chat-messages/set-viewed-all", r -> viewedAll("chats/exploitation"));
        openDo("PUT", "construction/chat-messages/set-viewed-all", r -> viewedAll("chats/construction"));
        chat("chatmessages", r -> "chats/order-" + r.q("orderId"));
        chat("exploitation/chat-messages", r -> "chats/exploitation");
        chat("construction/chat-messages", r -> "chats/construction");
        chat("chat-common", r -> "chats/common");
        srv.open("GET", "construction/chat/badge", r -> o("count", filter(st.list("chats/construction"), m -> !bool(m, "isOutgoing") && !bool(m, "isViewed")).size()));
        srv.open("GET", "construction/chat", r -> st.doc("chatWelcome"));
        srv.open("GET", "showcase/chat-common/personal-data", r -> st.doc("personalData"));
        srv.user("GET", "exploitation/chat-common/personal-data", r -> st.doc("personalData"));
        srv.user("GET", "chat-common/personal-data", r -> st.doc("personalData"));
    }

    private int unread(Predicate<JsonObject> p) { return filter(st.list("news"), n -> p.test(n) && !bool(n, "isViewed")).size(); }

    private JsonObject newsItem(String id) { return st.find("news", id) != null ? st.find("news", id) : st.find("events", id); }

    private JsonObject newsEntity(String entity, String id) { return entity.equals("communications") ? st.find("communications", id) : newsItem(id); }

    /** A user's reaction: a second tap on the same one takes it back. */
    private void react(JsonObject item, String reactionId) {
        if (!item.has("reactions")) item.add("reactions", new JsonArray());
        JsonObject reaction = null;
        for (JsonObject x : objects(item.getAsJsonArray("reactions"))) if (s(x, "id").equals(reactionId)) reaction = x;
        if (reaction == null) {
            JsonObject known = one("reactions", reactionId);
            item.getAsJsonArray("reactions").add(reaction = o("id", s(known, "id"), "title", s(known, "title"), "count", 0, "isSelected", false));
        }
        boolean selected = !bool(reaction, "isSelected");
        set(reaction, "isSelected", selected, "count", Math.max(0, (int) num(reaction, "count") + (selected ? 1 : -1)));
    }

    /** Applies a sent auto-payment form (e-mail, limit, card, switches of places and their types) to the stored settings. */
    private JsonObject saveAutopayment(JsonObject b) {
        JsonObject doc = st.doc("autopayment");
        doc.getAsJsonObject("paymentEmail").add("value", b.get("paymentEmail"));
        doc.getAsJsonObject("limit").add("value", b.get("limit"));
        String card = s(b, "paymentTokenId");
        for (JsonObject t : objects(doc.getAsJsonArray("paymentToken"))) {
            boolean chosen = Store.eq(t.get("scopeId"), card);
            set(t, "isChecked", chosen, "isDefault", chosen);
        }
        for (JsonObject sent : objects(b.getAsJsonArray("places"))) {
            for (JsonObject place : objects(doc.getAsJsonArray("places"))) {
                if (!Store.eq(place.get("id"), s(sent, "id"))) continue;
                place.addProperty("isEnabled", bool(sent, "isEnabled"));
                for (JsonObject sentType : objects(sent.getAsJsonArray("types"))) {
                    for (JsonObject type : objects(place.getAsJsonArray("types"))) {
                        if (s(type, "name").equals(s(sentType, "name"))) type.addProperty("isEnabled", bool(sentType, "isEnabled"));
                    }
                }
            }
        }
        return set(doc, "isActive", true);
    }

    /** GET (pages counted from the newest), POST, PUT {id} and DELETE {id} of one chat's messages. */
    private void chat(String path, Function<Req, String> where) {
        boolean open = path.startsWith("construction");
        register(open, "GET", path, r -> {
            JsonArray all = st.list(where.apply(r)), items = new JsonArray();
            int end = Math.max(0, all.size() - r.qi("fromRow", 0)), start = Math.max(0, end - PAGE);
            for (int i = start; i < end; i++) items.add(all.get(i));
            return o("title", s(st.doc("chatTitles"), where.apply(r).substring(6)), "items", items, "nextRow", start == 0 ? -1 : all.size() - start,
                    "isChatClosed", false, "welcome", all.size() == 0 ? st.doc("chatWelcome") : null);
        });
        register(open, "POST", path, r -> {
            JsonObject b = r.body(), c = r.customerOrNull();
            if (s(b, "text").trim().isEmpty() && s(b, "fileName").isEmpty()) throw bad("Пустое сообщение");
            return st.add(where.apply(r), o("text", s(b, "text"), "fileTypeId", b.get("fileTypeId"), "fileName", b.get("fileName"),
                    "fileOriginalName", b.get("fileOriginalName"), "fileUrl", srv.fileUrl(s(b, "fileName")), "isOutgoing", true, "isViewed", false,
                    "authorName", c == null ? "Гость" : shortName(c), "authorImage", s(c, "image"), "date", now(), "replyOptions", new JsonArray()));
        });
        register(open, "PUT", path + "/{id}", r -> {
            JsonObject m = one(where.apply(r), r.p("id"));
            if (!bool(m, "isOutgoing")) throw new Fail(403, "Ошибка", "Чужое сообщение нельзя изменить");
            return set(m, "text", s(r.body(), "text"), "isEdited", true);
        });
        register(open, "DELETE", path + "/{id}", r -> gone(st.remove(where.apply(r), r.p("id"))));
    }

    private void viewedAll(String chat) {
        for (JsonObject m : objects(st.list(chat))) m.addProperty("isViewed", true);
    }

    // ---- services, requests ----

    private void services() {
        srv.user("GET", "services", r -> items(st.list("services")));
        srv.user("GET", "services/search", r -> {
            String q = r.q("q") == null ? "" : r.q("q").replace('+', ' ').trim().toLowerCase();
            JsonArray all = new JsonArray();
            for (JsonObject cat : objects(st.list("serviceCategories"))) {
                JsonArray found = filter(st.list("services"), x -> s(x, "categoryId").equals(s(cat, "id")) && s(x, "title").toLowerCase().contains(q));
                if (found.size() > 0) all.add(o("serviceCategoryTitle", s(cat, "title"), "items", found));
            }
            return o("items", o("pinned", q.isEmpty() ? filter(st.list("services"), x -> bool(x, "isPinned")) : new JsonArray(), "all", all));
        });
        srv.user("GET", "services/{id}", r -> one("services", r.p("id")));
        srv.user("POST", "services/{id}/price", r -> o("title", "Стоимость", "price", money(price(one("services", r.p("id")), r.body()))));
        srv.user("POST", "services/{id}/order", r -> {
            JsonObject service = one("services", r.p("id"));
            double price = price(service, r.body());
            JsonObject visit = visit(service, r.body());
            JsonObject order = newOrder(service, r.body(), price, placeOf(r));
            String link = price > 0 && bool(service, "isPayableAtCreating") ? srv.baseUrl() + "pay/order-" + s(order, "id") : null;
            return set(orderSent(order, link, "Заявка создана", "Номер заявки " + s(order, "id")),
                    "calendarEvent", visit, "paymentContext", link == null ? "" : paymentContext(service, order, price));
        });
        for (String kind : new String[]{"pass", "permanentpass", "pretension"}) {
            srv.user("GET", kind + "/form", r -> passForm(kind));
            srv.user("GET", kind + "/{id}/retry", r -> passForm(kind));
            srv.user("POST", kind, r -> {
                JsonObject order = newOrder(passForm(kind), r.body(), 0, placeOf(r));
                st.add("passes", o("kind", kind, "orderId", order.get("id"), "formData", r.body().get("formData")));
                return orderSent(order, null, "Заявка отправлена", s(passForm(kind), "title"));
            });
        }
        srv.user("GET", "passes", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject pass : objects(st.list("passes"))) {
                JsonObject order = orEmpty(st.find("orders", s(pass, "orderId")));
                List<String> values = new ArrayList<>();
                for (JsonObject answer : objects(pass.getAsJsonArray("formData"))) if (!s(answer, "value").isEmpty()) values.add(s(answer, "value"));
                out.add(o("id", pass.get("id"), "kind", s(pass, "kind"), "title", s(passForm(s(pass, "kind")), "title"), "description", String.join(", ", values),
                        "statusTitle", s(order, "targetStatusTitle"), "orderId", s(pass, "orderId"), "scopeTypeId", order.get("scopeTypeId")));
            }
            return items(out);
        });
        srv.user("GET", "orders", r -> {
            String q = r.q("searchQuery") == null ? "" : r.q("searchQuery").toLowerCase();
            String field = r.q("order") == null || r.q("order").isEmpty() ? "createdAt" : r.q("order");
            JsonArray orders = filter(where("orders", "placeId", placeOf(r)), x -> s(x, "title").toLowerCase().contains(q));
            // "unreadMessagesCount" ASC is the app's «Сначала непрочитанные»: most unread messages first
            Comparator<JsonObject> by = "unreadMessagesCount".equals(field)
                    ? Comparator.comparing(x -> -num(x, "unreadCustomerMessagesCount"))
                    : Comparator.comparing(x -> num(x, field));
            sort(orders, r.q("sort") == null || "DESC".equalsIgnoreCase(r.q("sort")) ? by.reversed() : by);
            return page(orders, r.qi("fromRow", 0));
        });
        srv.user("GET", "orders/active", r -> o("items", filter(where("orders", "placeId", placeOf(r)), x -> !bool(x, "isClosed")), "nextRow", -1));
        // A request is read and changed under "targets/" too: the app asks there for a request whose scope it does not know.
        for (String path : new String[]{"orders", "targets"}) {
            srv.user("GET", path + "/{id}", r -> orderDetails(one("orders", r.p("id"))));
            srv.user("GET", path + "/{id}/badges", r -> o("chatButtonBadge", s(one("orders", r.p("id")), "unreadCustomerMessagesCount")));
            userDo("PUT", path + "/{id}/viewed", r -> set(one("orders", r.p("id")), "hasStatusUpdate", false, "unreadCustomerMessagesCount", "0"));
            srv.user("POST", path + "/{id}/cancel", r -> set(one("orders", r.p("id")), "targetStatusTitle", "Отменена", "orderStatusColorName", "grey", "isClosed", true));
            srv.user("POST", path + "/{id}/reopen", r -> set(one("orders", r.p("id")), "targetStatusTitle", "Возобновлена", "orderStatusColorName", "yellow", "isClosed", false));
            srv.user("POST", path + "/{id}/rating", r -> set(one("orders", r.p("id")), "rating", r.body().get("rating"), "ratingComment", r.body().get("comment")));
        }
        // A refund of a paid request is kept; the request then offers none, so its page says the refund is in progress.
        srv.user("POST", "refund", r -> {
            JsonObject order = one("orders", s(r.body(), "eventId"));
            if (!bool(order, "isRefundAllowed")) throw bad("Возврат по этой заявке уже оформлен");
            st.add("refunds", copy(r.body()));
            return set(order, "isRefundAllowed", false);
        });
    }

    /** A request as its details screen reads it: the list fields plus status, buttons, rating, payment and summary. */
    private static JsonObject orderDetails(JsonObject order) {
        boolean closed = bool(order, "isClosed");
        JsonObject d = o("companyLogo", "", "orderStatusTitle", s(order, "targetStatusTitle"), "paymentEndTime", null,
                "orderStatusColor", "#DBDBDB", "targetStatusColor", "#DBDBDB", "hasCancelButton", !closed, "hasChatButton", true,
                "hasReopenButton", closed, "hasEditButton", false, "commentary", "", "isRateAllowed", closed, "rating", null,
                "hasRating", closed, "ratingComment", "", "paymentButtonLink", "", "paymentContext", "", "hasPaymentButton", false,
                "paymentTitle", "", "chatButtonBadge", s(order, "unreadCustomerMessagesCount"), "invoices", new JsonArray(),
                "summary", arr(o("type", "string", "title", "Описание", "value", s(order, "description"))));
        return merge(d, order);
    }

    private JsonObject passForm(String kind) { return need(st.doc("passForms").getAsJsonObject(kind), "Форма"); }

    /** A new request of a place from a filled form (refused when a required element has no answer); its description is what was ordered. */
    private JsonObject newOrder(JsonObject form, JsonObject body, double price, String placeId) {
        checkRequired(form.getAsJsonArray("orderForm"), body.getAsJsonArray("formData"));
        List<String> ordered = new ArrayList<>(List.of(s(form, "title")));
        for (JsonObject f : objects(form.getAsJsonArray("orderForm"))) {
            for (JsonObject a : objects(body.getAsJsonArray("formData"))) {
                if (!s(a, "id").equals(s(f, "id"))) continue;
                // A choice's answer is its values' ids: their titles are written.
                List<String> values = f.get("values") instanceof JsonArray choices
                        ? objects(choices).stream().filter(v -> answerHas(a.get("value"), s(v, "id"))).map(v -> s(v, "title")).toList()
                        : List.of(s(a, "value").trim());
                if (!String.join("", values).isEmpty() && !s(a, "value").equals("false")) ordered.add(s(f, "title") + ": " + String.join(", ", values));
            }
        }
        return st.add("orders", o("title", s(form, "title"), "image", s(form, "image"), "eventTypeTitle", "Заявка", "targetStatusTitle", "Новая",
                "description", String.join("\n", ordered),
                "orderStatusColorName", "yellow", "createdAt", now(), "createdAtFormatted", LocalDate.now(ZONE).toString(), "customerWarning", 0,
                "unreadCustomerMessagesCount", "0", "hasStatusUpdate", false, "invoiceTotalSum", price > 0 ? money(price) : "",
                "invoiceIsPaid", price == 0, "scopeTypeId", 1, "isClosed", false, "formData", body.get("formData"), "placeId", placeId));
    }

    private static JsonObject orderSent(JsonObject order, String paymentLink, String title, String text) {
        return o("orderId", order.get("id"), "scopeTypeId", order.get("scopeTypeId"), "calendarEvent", null, "paymentLink", paymentLink,
                "paymentContext", "", "postMessage", postMessage(title, text));
    }

    /** The calendar event of the visit date (dd.MM.yyyy) given in the service form's "date" element, or null without one. */
    private static JsonObject visit(JsonObject service, JsonObject body) {
        for (JsonObject f : objects(service.getAsJsonArray("orderForm"))) {
            for (JsonObject a : objects(body.getAsJsonArray("formData"))) {
                if (!s(f, "type").equals("date") || !s(a, "id").equals(s(f, "id")) || s(a, "value").isEmpty()) continue;
                long start;
                try {
                    start = LocalDate.parse(s(a, "value").trim(), DateTimeFormatter.ofPattern("dd.MM.yyyy")).atStartOfDay(ZONE).toEpochSecond();
                } catch (DateTimeParseException e) {
                    throw bad("Укажите в поле «" + s(f, "title") + "» дату в виде ДД.ММ.ГГГГ");
                }
                return o("eventTitle", s(service, "title"), "startAt", String.valueOf(start), "endAt", String.valueOf(start + 86400), "timezone", ZONE.getId());
            }
        }
        return null;
    }

    /** The payable service's payment form (seed "paymentForms", key "service-{id}") made out for the new request at its price: its context, or "" when the service has none. */
    private String paymentContext(JsonObject service, JsonObject order, double price) {
        JsonObject template = st.doc("paymentForms").getAsJsonObject("service-" + s(service, "id"));
        if (template == null) return "";
        JsonObject form = set(copy(template), "orderId", s(order, "id"));
        for (JsonObject f : formFields(form)) if (s(f, "name").equals("sum")) f.addProperty("value", String.valueOf(Math.round(price)));
        st.doc("paymentForms").add("order-" + s(order, "id"), form);
        return "order-" + s(order, "id");
    }

    /** The service price plus the prices of the chosen form values. */
    private static double price(JsonObject service, JsonObject body) {
        double sum = num(service, "price");
        for (JsonObject a : objects(body.getAsJsonArray("formData"))) {
            for (JsonObject f : objects(service.getAsJsonArray("orderForm"))) {
                if (!s(f, "id").equals(s(a, "id"))) continue;
                for (JsonObject v : objects(f.getAsJsonArray("values"))) if (answerHas(a.get("value"), s(v, "id"))) sum += num(v, "companyPricePrice");
            }
        }
        return sum;
    }

    private static boolean answerHas(JsonElement value, String id) {
        if (value != null && value.isJsonArray()) {
            for (JsonElement e : value.getAsJsonArray()) if (answerHas(e, id)) return true;
        }
        return value != null && value.isJsonPrimitive() && value.getAsString().equals(id);
    }

    /** Refuses a form whose required ("restriction") elements have no answer. */
    private static void checkRequired(JsonArray form, JsonArray answers) {
        for (JsonObject f : objects(form)) {
            boolean answered = !bool(f, "restriction");
            for (JsonObject a : objects(answers)) answered |= s(a, "id").equals(s(f, "id")) && !s(a, "value").isEmpty() && !s(a, "value").equals("[]");
            if (!answered) throw bad("Заполните поле «" + s(f, "title") + "»");
        }
    }

    /** Writes the answers into the form elements: "value" (lists joined by ","), and "selected" on chosen values. */
    private static void applyForm(JsonArray form, JsonArray answers) {
        for (JsonObject a : objects(answers)) {
            for (JsonObject f : objects(form)) {
                if (!s(f, "id").equals(s(a, "id"))) continue;
                JsonElement v = a.get("value");
                f.add("value", v == null || v.isJsonNull() ? JsonNull.INSTANCE : new JsonPrimitive(v.isJsonArray() ? join(v.getAsJsonArray()) : v.getAsString()));
                for (JsonObject option : objects(f.getAsJsonArray("values"))) option.addProperty("selected", answerHas(v, s(option, "id")));
            }
        }
    }

    // ---- public zone catalogue ----

    private void catalogue() {
        srv.open("GET", "showcase/regions", r -> st.list("regions"));
        srv.open("POST", "showcase/coordinates", r -> {
            JsonObject region = r.q("regionId") == null ? null : st.find("regions", r.q("regionId"));
            return region == null ? st.doc("showcaseInfo") : set(copy(st.doc("showcaseInfo")), "region", region);
        });
        srv.open("GET", "showcase/company", r -> st.doc("developer"));
        srv.open("POST", "showcase/callback-request", r -> {
            String phone = s(r.body(), "phone").isEmpty() ? s(r.body(), "phoneNumber") : s(r.body(), "phone");
            if (BackendServer.digits(phone).length() < 10) throw bad("Введите номер телефона полностью");
            st.add("callbacks", o("phoneNumber", phone, "kind", s(r.body(), "kind"), "createdAt", now()));
            return o("message", "Спасибо! Мы перезвоним вам");
        });
        srv.open("GET", "showcase/building-projects", r -> {
            String similar = r.q("similarProjectId"), region = r.q("regionId"), q = r.q("query") == null ? "" : r.q("query").toLowerCase();
            if (similar != null) {
                return items(filter(st.list("projects"), p -> !s(p, "id").equals(similar) && s(p, "regionId").equals(s(one("projects", similar), "regionId"))));
            }
            return page(filter(st.list("projects"), p -> inRegion(p, region)
                    && s(p, "title").toLowerCase().contains(q) && matches(p, r.query, "project")), r.qi("fromRow", 0));
        });
        srv.open("GET", "showcase/building-projects/{id}", r ->
                set(detailed(one("projects", r.p("id"))), "hasFlats", filter(st.list("offers"), x -> s(x, "buildingProjectId").equals(r.p("id"))).size() > 0));
        srv.open("GET", "showcase/building-projects/{id}/offers", r -> o("id", one("projects", r.p("id")).get("id"), "title", s(one("projects", r.p("id")), "title"),
                "items", withFlags(filter(st.list("offers"), x -> s(x, "buildingProjectId").equals(r.p("id"))))));
        srv.open("GET", "showcase/buildings/selection", r -> items(filter(st.list("buildings"), b -> s(b, "buildingProjectId").equals(r.q("buildingProjectId")))));
        srv.open("GET", "showcase/offers/category-summary", r -> {
            String building = r.q("buildingId");
            JsonArray offers = filter(st.list("offers"), x -> s(x, "buildingProjectId").equals(r.q("buildingProjectId"))
                    && (building == null || building.isEmpty() || building.equals("0") || s(x, "buildingId").equals(building))), tiles = new JsonArray();
            for (JsonObject kind : objects(st.list("roomKinds"))) {
                JsonArray these = filter(offers, x -> s(x, "rooms").equals(s(kind, "rooms")));
                double min = Double.MAX_VALUE;
                for (JsonObject x : objects(these)) min = Math.min(min, num(x, "priceValue"));
                // The action is the query's lead-in: the app joins action + apiQuery and drops the "?".
                if (these.size() > 0) tiles.add(o("icon", s(kind, "icon"), "title", s(kind, "title"), "badge", String.valueOf(these.size()),
                        "subtitle", "от " + money(min), "action", "?", "offerCategoryId", (int) Math.max(1, num(kind, "offerCategoryId")),
                        "apiQuery", "rooms=" + s(kind, "rooms") + "&buildingProjectId=" + r.q("buildingProjectId")
                                + (building == null || building.isEmpty() || building.equals("0") ? "" : "&buildingId=" + building)));
            }
            return o("suggestions", tiles, "placeholder", tiles.size() > 0 ? null : st.doc("placeholders").get("offers"));
        });
        srv.open("GET", "showcase/offers/sorting-options", r -> items(st.list("sortingOptions")));
        srv.open("GET", "showcase/offers/recently-viewed", r ->
                o("items", withFlags(filter(idsToOffers("recentlyViewed"), x -> !s(x, "id").equals(r.q("excludeId")))), "nextRow", -1));
        srv.open("GET", "showcase/offers/compare", r -> {
            // The compared offers, and their characteristics row by row (one value per offer).
            JsonArray offers = withFlags(idsToOffers("compare")), rows = new JsonArray();
            String[][] fields = {{"Цена", "price"}, {"Цена за м²", "pricePerUnit"}, {"Площадь", "totalAreaSize"}, {"Этаж", "subTitle"}, {"Адрес", "address"}};
            for (String[] f : fields) {
                JsonArray values = new JsonArray();
                for (JsonObject x : objects(offers)) values.add(s(x, f[1]));
                rows.add(o("title", f[0], "values", values));
            }
            return set(withPlaceholder(offers, "compare"), "characteristics", offers.size() > 0 ? rows : new JsonArray());
        });
        srv.open("GET", "showcase/offers", r -> {
            JsonArray found = filter(st.list("offers"), x -> matches(x, r.query, "offer"));
            String sortBy = r.q("sort") != null ? r.q("sort") : r.q("sortField");
            if (sortBy != null && !sortBy.isEmpty()) {
                Comparator<JsonObject> by = Comparator.comparing(x -> num(x, sortBy.replace("-", "")));
                sort(found, sortBy.startsWith("-") || "DESC".equalsIgnoreCase(r.q("sortDirection")) ? by.reversed() : by);
            }
            return set(page(withFlags(found), r.qi("fromRow", 0)), "isAvailable", true,
                    "placeholder", found.size() > 0 ? null : st.doc("placeholders").get("offers"));
        });
        srv.open("GET", "showcase/offers/{id}", r -> {
            JsonObject x = withFlags(detailed(one("offers", r.p("id"))));
            st.remove("recentlyViewed", r.p("id"));
            st.list("recentlyViewed").add(new JsonPrimitive(r.pi("id")));
            return x;
        });
        srv.open("GET", "showcase/offers/{id}/similar", r -> {
            // Alike in the field the asked similarity criterion names (its "name"), else in the project.
            JsonObject of = detailed(one("offers", r.p("id")));
            String by = objects(of.has("similarityCriteria") ? of.getAsJsonArray("similarityCriteria") : new JsonArray()).stream()
                    .filter(c -> s(c, "id").equals(r.q("similarCriteria")) && of.has(s(c, "name"))).map(c -> s(c, "name")).findFirst().orElse("buildingProjectId");
            return o("items", withFlags(filter(st.list("offers"), x -> !s(x, "id").equals(r.p("id")) && s(x, by).equals(s(of, by)))), "nextRow", -1);
        });
        srv.open("GET", "showcase/offers/{id}/renovations", r -> renovations(r.p("id")));
        openDo("POST", "showcase/favorites", r -> addId("favorites", r.body()));
        srv.open("DELETE", "showcase/favorites/{offerId}", r -> gone(st.remove("favorites", r.p("offerId"))));
        openDo("POST", "showcase/offers/compare", r -> addId("compare", r.body()));
        srv.open("DELETE", "showcase/offers/compare", r -> gone(st.remove("compare", r.q("offerId"))));
        srv.open("GET", "publiczone/favorites", r -> withPlaceholder(withFlags(idsToOffers("favorites")), "favorites"));
        srv.open("GET", "construction/filter-favorites", r -> withPlaceholder(st.list("savedSearches"), "savedSearches"));
        srv.open("POST", "construction/filter-favorites", r -> {
            JsonObject b = r.body();
            if (s(b, "title").trim().isEmpty()) throw bad("Введите название поиска");
            String query = b.has("query") && b.get("query").isJsonObject() ? s(b.getAsJsonObject("query"), "query") : s(b, "query");
            if (query.isEmpty()) {
                List<String> parts = new ArrayList<>();
                chosen(b.getAsJsonArray("formData")).forEach((k, v) -> parts.add(k + "=" + v));
                query = String.join("&", parts);
            }
            return o("id", st.add("savedSearches", o("title", s(b, "title"), "description", query, "query", query, "formData", b.get("formData"))).get("id"));
        });
        openDo("PATCH", "construction/filter-favorites/{id}", r -> {
            String title = r.body().has("title") ? s(r.body(), "title") : s(r.body(), "name");
            if (title.trim().isEmpty()) throw bad("Введите название поиска");
            one("savedSearches", r.p("id")).addProperty("title", title);
        });
        srv.open("DELETE", "construction/filter-favorites/{id}", r -> gone(st.remove("savedSearches", r.p("id"))));

        srv.open("GET", "showcase/filters/{type}", r -> filterData(r.p("type"), null, keepFilterRegion(r)));
        srv.open("POST", "showcase/filters/{type}", r -> filterData(r.p("type"), r.body().getAsJsonArray("formData"), keepFilterRegion(r)));
        srv.open("GET", "showcase/filter-values/{name}", r -> {
            // The values picked so far come back marked as selected.
            List<String> picked = List.of((r.q("influenceFormElementValue") == null ? "" : r.q("influenceFormElementValue")).split(","));
            JsonArray out = new JsonArray();
            for (JsonObject v : objects(filterValues(r.p("name"), filterRegions.get(client(r))))) out.add(set(v, "selected", picked.contains(s(v, "id"))));
            return items(out);
        });

        srv.open("GET", "publiczone/callback", r -> st.doc("callbackForm"));
        srv.open("POST", "publiczone/callback", r -> {
            checkRequired(st.doc("callbackForm").getAsJsonArray("orderForm"), r.body().getAsJsonArray("formData"));
            st.add("callbacks", copy(r.body()));
            return o("postMessage", postMessage("Заявка принята", "Менеджер перезвонит вам в ближайшее время"));
        });
    }

    /** A copy of an item with its "details" (fields shown only on its own page) laid over it. */
    private static JsonObject detailed(JsonObject item) {
        JsonObject d = copy(item);
        JsonElement details = d.remove("details");
        return details != null && details.isJsonObject() ? merge(d, details.getAsJsonObject()) : d;
    }

    /** Whether an offer/project passes the query filters ("rooms", "priceFrom"/"priceTo", "areaFrom"/"areaTo", ids). */
    private static boolean matches(JsonObject x, Map<String, String> q, String kind) {
        for (Map.Entry<String, String> e : q.entrySet()) {
            String k = e.getKey(), v = e.getValue();
            if (v == null || v.isEmpty()) continue;
            if (k.matches("(price|area)(From|To)")) {
                double value = num(x, k.startsWith("price") ? "priceValue" : "area"), limit = Double.parseDouble(v);
                if (k.endsWith("From") ? value < limit : value > limit) return false;
            } else if (k.matches("rooms|offerCategoryId|buildingProjectId|buildingId|promotionId|projectId")) {
                String field = k.equals("projectId") ? (kind.equals("project") ? "id" : "buildingProjectId") : k;
                if (!x.has(field) && !kind.equals("offer")) continue;
                boolean any = false;
                for (String one : v.split(",")) any |= Store.eq(x.get(field), one) || s(x, field).matches(".*\\b" + java.util.regex.Pattern.quote(one) + "\\b.*");
                if (!any) return false;
            }
        }
        return true;
    }

    /** The filter form of a tab, with the answers applied and the number of matching items. */
    private JsonObject filterData(String type, JsonArray answers, Map<String, String> query) {
        JsonObject data = copy(need(st.doc("filters").getAsJsonObject(type), "Фильтр"));
        applyForm(data.getAsJsonArray("form"), answers);
        Map<String, String> params = new LinkedHashMap<>(query);
        List<String> chosen = new ArrayList<>(), titles = new ArrayList<>();
        for (Map.Entry<String, String> a : chosen(answers).entrySet()) {
            params.put(a.getKey(), a.getValue());
            chosen.add(a.getKey() + "=" + a.getValue());
            JsonObject field = objects(data.getAsJsonArray("form")).stream().filter(f -> s(f, "id").equals(a.getKey())).findFirst().orElse(new JsonObject());
            JsonArray values = field.has("values") && field.get("values").isJsonArray() ? field.getAsJsonArray("values") : new JsonArray();
            if (values.size() == 0 && field.has("remoteValueSource")) values = filterValues(s(field, "remoteValueSource").replaceAll(".*/", ""), query.get("region"));
            List<String> shown = new ArrayList<>();
            for (String v : a.getValue().split(",")) {
                shown.add(objects(values).stream().filter(x -> s(x, "id").equals(v)).map(x -> s(x, "title")).findFirst().orElse(v));
            }
            titles.add(s(field, "title") + ": " + String.join(", ", shown));
        }
        boolean projects = type.equals("building-projects");
        int count = filter(st.list(projects ? "projects" : "offers"), x -> matches(x, params, projects ? "project" : "offer")
                && inRegion(projects ? x : st.find("projects", s(x, "buildingProjectId")), query.get("region"))).size();
        JsonArray types = new JsonArray();
        for (String name : st.doc("filters").keySet()) {
            types.add(o("name", name, "title", s(st.doc("filters").getAsJsonObject(name), "title"), "isSelected", name.equals(type)));
        }
        return set(data, "resultsCountTitle", count == 0 ? "Ничего не найдено" : "Показать " + count, "isButtonActive", count > 0,
                "query", String.join("&", chosen), "selectedTitle", String.join("; ", titles), "types", types,
                "sorts", data.has("sorts") ? data.get("sorts") : st.list("sortingOptions"));
    }

    /** Keeps the region a client asks the filters for (none: all regions), for the value lists its filters load next; returns the query. */
    private Map<String, String> keepFilterRegion(Req r) {
        filterRegions.put(client(r), r.q("region") == null ? "" : r.q("region"));
        return r.query;
    }

    /** A client: its token, or its guest token before sign-in. */
    private static String client(Req r) { return r.token().isEmpty() ? String.valueOf(r.header("unauthorizedToken")) : r.token(); }

    /** A filter's remote values, worked out from the region's projects (all regions' when none): "projects" lists them, enabled while they have offers. */
    private JsonArray filterValues(String name, String region) {
        if (!name.equals("projects")) throw new Fail(404, "Не найдено", "Не найдено: filter-values " + name);
        JsonArray out = new JsonArray();
        for (JsonObject p : objects(st.list("projects"))) {
            if (!inRegion(p, region)) continue;
            boolean offered = objects(st.list("offers")).stream().anyMatch(x -> s(x, "buildingProjectId").equals(s(p, "id")));
            out.add(o("id", s(p, "id"), "title", s(p, "title"), "name", s(p, "id"), "enabled", offered));
        }
        return out;
    }

    /** Whether a project is in the region (any project when no region is named). */
    private static boolean inRegion(JsonObject project, String region) {
        return region == null || region.isEmpty() || (project != null && s(project, "regionId").equals(region));
    }

    /** The answered fields of a filter form, id to value (a list's values joined by commas). */
    private static Map<String, String> chosen(JsonArray answers) {
        Map<String, String> out = new LinkedHashMap<>();
        for (JsonObject a : objects(answers)) {
            String value = a.get("value") != null && a.get("value").isJsonArray() ? join(a.getAsJsonArray("value")) : s(a, "value");
            if (!value.isEmpty() && !value.equals("false")) out.put(s(a, "id"), value);
        }
        return out;
    }

    private static String join(JsonArray a) {
        List<String> parts = new ArrayList<>();
        for (JsonElement e : a) parts.add(e.getAsString());
        return String.join(",", parts);
    }

    private JsonArray idsToOffers(String list) {
        JsonArray out = new JsonArray();
        for (JsonElement id : st.list(list)) if (st.find("offers", id.getAsString()) != null) out.add(st.find("offers", id.getAsString()));
        return out;
    }

    private void addId(String list, JsonObject body) {
        String id = s(one("offers", s(body, "offerId")), "id");
        st.remove(list, id);
        st.list(list).add(new JsonPrimitive(Integer.parseInt(id)));
    }

    /** Copies of the offers with inFavorite / inComparison from the current lists. */
    private JsonArray withFlags(JsonArray offers) {
        JsonArray out = new JsonArray();
        for (JsonObject x : objects(offers)) out.add(withFlags(copy(x)));
        return out;
    }

    private JsonObject withFlags(JsonObject x) {
        return set(x, "inFavorite", contains(st.list("favorites"), s(x, "id")), "inComparison", contains(st.list("compare"), s(x, "id")));
    }

    private JsonObject renovations(String offerId) {
        return st.find("renovations", offerId) != null ? st.find("renovations", offerId) : orEmpty(st.find("renovations", "default"));
    }

    // ---- bookings, my places, deals ----

    /** Booking statuses as the app reads them (DealListPresenter): a new booking fills the form, then confirms. */
    private static final int BOOKED = 2, NEW_BOOKING = 1, TO_CONFIRM = 4;

    private void bookingsAndDeals() {
        srv.open("GET", "showcase/booking-options", r -> o("title", s(one("offers", r.q("offerId")), "title"), "items", st.list("bookingRates")));
        srv.user("POST", "showcase/bookings", r -> {
            JsonObject offer = one("offers", s(r.body(), "offerId")), rate = one("bookingRates", s(r.body(), "bookingRateId"));
            if (!filter(st.list("bookings"), b -> s(b, "offerId").equals(s(offer, "id")) && bool(b, "isActive")).isEmpty()) throw bad("Помещение уже забронировано");
            return bookingDetails(st.add("bookings", o("offerId", offer.get("id"), "bookingRateId", rate.get("id"), "bookingStatusId", NEW_BOOKING,
                    "statusTitle", "Заполните анкету", "isActive", true, "isDeleteAllowed", false, "createdAt", now())));
        });
        userDo("PATCH", "showcase/bookings/{id}", r -> one("bookings", r.p("id")).add("bookingRateId", one("bookingRates", s(r.body(), "bookingRateId")).get("id")));
        srv.user("GET", "showcase/booking-form", r -> {
            JsonObject form = copy(st.doc("bookingForm"));
            applyForm(form.getAsJsonArray("form"), one("bookings", r.q("bookingId")).getAsJsonArray("formData"));
            return form;
        });
        srv.user("POST", "showcase/booking-form", r -> {
            JsonArray answers = r.body().getAsJsonArray("formData");
            checkRequired(st.doc("bookingForm").getAsJsonArray("form"), answers);
            set(one("bookings", r.q("bookingId")), "formData", answers, "bookingStatusId", TO_CONFIRM, "statusTitle", "Подтвердите бронь");
            return o("postMessage", null, "errors", new JsonArray());
        });
        srv.user("GET", "showcase/bookings/{id}/summary", r -> {
            JsonObject booking = one("bookings", r.p("id")), details = bookingDetails(booking);
            JsonObject renovations = renovations(s(booking, "offerId"));
            boolean toConfirm = s(booking, "bookingStatusId").equals(String.valueOf(TO_CONFIRM));
            if (toConfirm && renovations.has("renovations")) {
                // The renovation is picked on its own sheet; the pick is sent under attributeName.
                JsonObject picked = objects(renovations.getAsJsonArray("renovations")).stream().filter(x -> bool(x, "isSelect")).findFirst().orElse(new JsonObject());
                details.getAsJsonArray("blocks").add(o("title", "Отделка", "type", "info", "image", null, "sections", arr(o("type", "button", "title", "Отделка",
                        "valueString", s(picked, "title"), "attributeName", s(renovations, "attributeName")))));
            }
            return set(details, "buttons", arr(o("name", "confirm", "title", "Подтвердить бронь", "isEnabled", toConfirm)));
        });
        // The booked place's page: its status, and for a confirmed booking the mortgage block (calculator, the customer's
        // applications) and, while a paid rate is unpaid, the pay button.
        srv.user("GET", "showcase/bookings/{id}", r -> {
            JsonObject booking = one("bookings", r.p("id")), details = bookingDetails(booking);
            details.add("acceptance", o("title", s(booking, "statusTitle")));
            if (!s(booking, "bookingStatusId").equals(String.valueOf(BOOKED))) return details;
            JsonObject calculator = orEmpty(detailed(orEmpty(st.find("offers", s(booking, "offerId")))).getAsJsonObject("mortgageCalculator"));
            JsonArray sections = arr(o("type", "mortgage-calculator", "title", s(calculator, "title"), "hint", s(calculator, "rateTitle")));
            for (JsonObject a : objects(where("mortgage/applications", "customerId", s(r.customer(), "id")))) {
                sections.add(o("type", "mortgage-application", "title", s(a, "title"), "valueString", a.toString()));
            }
            details.getAsJsonArray("blocks").add(o("title", "Ипотека", "type", "info", "image", null, "sections", sections));
            if (unpaid(booking)) details.add("buttons", arr(o("name", "pay", "title", "Оплатить бронь", "isEnabled", true, "url", srv.baseUrl() + "pay/booking-" + r.p("id"))));
            return details;
        });
        // A booking's renovation is picked (and confirmed) on the sheet, unlike the offer page's view of it.
        srv.user("GET", "showcase/bookings/{id}/renovations", r -> set(copy(renovations(s(one("bookings", r.p("id")), "offerId"))), "isPickRenovationButton", false));
        srv.user("POST", "showcase/bookings/{id}/confirm", r -> {
            JsonObject booking = one("bookings", r.p("id"));
            if (!booking.has("formData")) throw bad("Сначала заполните анкету");
            set(booking, "bookingStatusId", BOOKED, "statusTitle", "Забронировано", "confirmation", r.json());
            return set(bookingDetails(booking), "postMessage", postMessage("Помещение забронировано", "Менеджер свяжется с вами"));
        });
        userDo("POST", "showcase/bookings/{id}/cancel", r ->
                set(one("bookings", r.p("id")), "isActive", false, "isDeleteAllowed", true, "bookingStatusId", 6, "statusTitle", "Бронь отменена"));
        srv.open("GET", "publiczone/booking", r -> reservations(r.customerOrNull() != null));
        srv.open("GET", "publiczone/booking/non-authorized", r -> reservations(false));
        srv.open("GET", "publiczone/booking/filters", r -> items(st.list("bookingFilters")));
        srv.user("GET", "showcase/my-places", r -> {
            String name = r.q("name") == null || r.q("name").isEmpty() ? "all" : r.q("name");
            JsonArray filters = new JsonArray();
            for (String[] f : new String[][]{{"all", "Все"}, {"booking", "Брони"}, {"deal", "Сделки"}, {"acceptance", "Приёмка"}}) {
                filters.add(o("name", f[0], "title", f[1], "isSelected", f[0].equals(name)));
            }
            return set(withPlaceholder(filter(myPlaces(), p -> name.equals("all") || s(p, "itemType").equals(name)), "myPlaces"), "filters", filters);
        });
        srv.user("DELETE", "showcase/my-places/{bookingId}", r -> {
            if (bool(one("bookings", r.p("bookingId")), "isActive")) throw bad("Действующую бронь удалить нельзя");
            return gone(st.remove("bookings", r.p("bookingId")));
        });
        srv.user("GET", "showcase/acceptance/list", r -> withPlaceholder(filter(myPlaces(), p -> s(p, "itemType").equals("acceptance")), "acceptance"));

        srv.user("GET", "showcase/deals/{id}", r -> {
            JsonArray stages = new JsonArray();
            String current = "";
            for (JsonObject stage : objects(filter(st.list("dealStages"), x -> s(x, "dealId").equals(r.p("id"))))) {
                if (current.isEmpty() && !bool(stage, "isCompleted")) current = s(stage, "id");
                stages.add(o("id", s(stage, "id"), "title", s(stage, "title"), "subTitle", s(stage, "subTitle"),
                        "isCompleted", bool(stage, "isCompleted"), "isCurrent", s(stage, "id").equals(current)));
            }
            return set(copy(one("deals", r.p("id"))), "stages", stages,
                    "hasInvoices", !filter(st.list("dealInvoices"), i -> s(i, "dealId").equals(r.p("id"))).isEmpty());
        });
        srv.user("GET", "showcase/deal-stages/{id}", r -> one("dealStages", r.p("id")));
        srv.user("POST", "showcase/deal-stage-form", r -> {
            JsonObject stage = one("dealStages", r.q("dealStageId"));
            if (!bool(stage, "formIsAvailable")) throw bad("Форма этапа уже отправлена");
            checkRequired(stage.getAsJsonArray("form"), r.body().getAsJsonArray("formData"));
            applyForm(stage.getAsJsonArray("form"), r.body().getAsJsonArray("formData"));
            return set(stage, "formIsAvailable", false, "isCompleted", true,
                    "postMessage", postMessage("Данные отправлены", "Этап «" + s(stage, "title") + "» выполнен"));
        });
        srv.user("GET", "showcase/deal-invoices", r ->
                set(withPlaceholder(filter(st.list("dealInvoices"), i -> s(i, "dealId").equals(r.q("dealId"))), "invoices"), "title", "Счета"));
    }

    private JsonObject bookingDetails(JsonObject booking) {
        JsonObject offer = orEmpty(st.find("offers", s(booking, "offerId"))), project = detailed(orEmpty(st.find("projects", s(offer, "buildingProjectId"))));
        JsonArray sections = arr(o("type", "string", "title", "Тариф", "valueString", s(st.find("bookingRates", s(booking, "bookingRateId")), "title")),
                o("type", "string", "title", "Статус", "valueString", s(booking, "statusTitle")));
        return o("id", booking.get("id"), "title", s(offer, "title"), "image", s(offer, "plan"), "priceTitle", s(offer, "price"),
                "buildingProjectTitle", s(project, "title"), "phoneNumber", s(project, "phoneNumber"), "hasPhoneButton", !s(project, "phoneNumber").isEmpty(),
                "hasInvoices", false, "bookingStatusId", booking.get("bookingStatusId"), "statusTitle", s(booking, "statusTitle"),
                "blocks", arr(o("title", "Бронирование", "type", "info", "image", null, "sections", sections)), "buttons", new JsonArray());
    }

    /** A confirmed booking on a paid rate that is not paid yet. */
    private boolean unpaid(JsonObject booking) {
        return s(booking, "bookingStatusId").equals(String.valueOf(BOOKED)) && !bool(booking, "isPaid")
                && !s(st.find("bookingRates", s(booking, "bookingRateId")), "price").startsWith("0");
    }

    private JsonObject reservations(boolean authorized) {
        if (!authorized) return o("items", new JsonArray(), "placeholder", st.doc("placeholders").get("reservationsLocked"));
        return withPlaceholder(filter(myPlaces(), p -> s(p, "itemType").equals("booking")), "myPlaces");
    }

    /** The cards of "my places": bookings, deals and acceptances, each with its offer's data. */
    private JsonArray myPlaces() {
        JsonArray out = new JsonArray();
        for (JsonObject b : objects(st.list("bookings"))) {
            out.add(set(placeCard(s(b, "offerId"), "booking"), "bookingId", b.get("id"), "bookingStatusId", b.get("bookingStatusId"),
                    "statusTitle", s(b, "statusTitle"), "isActive", bool(b, "isActive"), "isDeleteAllowed", bool(b, "isDeleteAllowed")));
        }
        for (JsonObject d : objects(st.list("deals"))) {
            JsonArray stages = filter(st.list("dealStages"), x -> s(x, "dealId").equals(s(d, "id")));
            out.add(set(placeCard(s(d, "offerId"), "deal"), "dealId", s(d, "id"), "totalDealSteps", stages.size(),
                    "currentDealStep", filter(stages, x -> bool(x, "isCompleted")).size(), "statusTitle", s(d, "statusTitle")));
        }
        for (JsonObject a : objects(st.list("acceptances"))) {
            JsonObject status = acceptanceInfo(a);
            out.add(set(placeCard(s(a, "id"), "acceptance"), "statusTitle", s(status, "title"), "icon", s(status, "icon"), "iconColor", s(status, "iconColor")));
        }
        return out;
    }

    private JsonObject placeCard(String offerId, String type) {
        JsonObject offer = orEmpty(st.find("offers", offerId));
        return o("itemType", type, "offerId", (int) num(offer, "id"), "buildingProjectTitle", s(st.find("projects", s(offer, "buildingProjectId")), "title"),
                "offerCategoryTitle", s(offer, "offerCategoryTitle"), "offerTotalAreaSize", s(offer, "totalAreaSize"), "offerPrice", s(offer, "price"),
                "offerPlan", s(offer, "plan"), "isActive", true, "isDeleteAllowed", false, "hasWarning", false);
    }

    // ---- acceptance of a flat ----

    private void acceptance() {
        String at = "showcase/offers/{id}/acceptance";
        srv.user("GET", at + "/get", r -> {
            JsonObject a = acceptanceOf(r), offer = orEmpty(st.find("offers", s(a, "id")));
            JsonArray sections = arr(o("type", "string", "title", "Корпус", "valueString", s(offer, "buildingTitle")),
                    o("type", "string", "title", "Этаж", "valueString", s(offer, "subTitle")), o("type", "string", "title", "Площадь", "valueString", s(offer, "totalAreaSize")));
            return set(bookingDetails(o("offerId", a.get("id"))), "id", a.get("id"), "acceptance", acceptanceInfo(a),
                    "blocks", arr(o("title", "Помещение", "type", "info", "image", null, "sections", sections)));
        });
        srv.user("GET", at, r -> {
            JsonObject a = acceptanceOf(r), rec = a.getAsJsonObject("record"), status = copy(a.getAsJsonObject("status"));
            if (rec != null && rec.has("date")) {
                set(status, "subTitle", "Вы записаны на " + Instant.ofEpochSecond(rec.get("date").getAsLong()).atZone(ZONE).toLocalDateTime().toString().replace('T', ' '),
                        "buttons", arr(button("form", "Начать осмотр")), "descriptionButtons", arr(button("cancel", "Отменить"), button("reschedule", "Перенести")));
            } else {
                set(status, "buttons", arr(button("record", "Записаться на приёмку")), "descriptionButtons", new JsonArray());
            }
            return set(status, "hasDefectsHistory", defects(a).size() > 0);
        });
        srv.user("GET", at + "/record", r -> {
            JsonObject a = acceptanceOf(r), offer = orEmpty(st.find("offers", s(a, "id")));
            JsonArray days = new JsonArray();
            for (LocalDate day = LocalDate.now(ZONE).plusDays(1); days.size() < 7; day = day.plusDays(1)) {
                days.add(o("isAvailable", day.getDayOfWeek().getValue() < 7, "isSelected", false, "timestamp", day.atStartOfDay(ZONE).toEpochSecond(), "title", day.toString()));
            }
            return set(copy(a.getAsJsonObject("status")), "availableDates", o("timezone", ZONE.getId(), "items", days), "placeTitle", s(offer, "title"),
                    "buildingTitle", s(offer, "buildingTitle"), "buildingProjectTitle", s(st.find("projects", s(offer, "buildingProjectId")), "title"),
                    "timezoneTitle", "Время московское");
        });
        srv.user("GET", at + "/record/available-time-slots", r -> {
            acceptanceOf(r);
            JsonArray slots = new JsonArray();
            for (JsonElement hour : st.list("acceptanceSlots/hours")) {
                long time = Long.parseLong(r.q("date")) + hour.getAsInt() * 3600L;
                JsonArray free = freeEngineers(time, null);
                slots.add(o("isAvailable", free.size() > 0, "isSelected", false, "timestamp", time, "slotsCount", free.size(),
                        "availableUsers", free, "title", String.format("%02d:00", hour.getAsInt())));
            }
            return o("timezone", ZONE.getId(), "items", slots);
        });
        srv.user("POST", at + "/record", r -> {
            JsonObject a = acceptanceOf(r);
            long date = r.body().get("date").getAsLong();
            boolean slot = contains(st.list("acceptanceSlots/hours"), String.valueOf(Instant.ofEpochSecond(date).atZone(ZONE).getHour()));
            if (!slot || filter(freeEngineers(date, a), u -> s(u, "id").equals(s(r.body(), "responsibleUserId"))).isEmpty()) throw bad("Это время недоступно, выберите другое");
            a.add("record", o("date", date, "responsibleUserId", r.body().get("responsibleUserId")));
            return o("eventTitle", "Приёмка: " + s(st.find("offers", s(a, "id")), "title"), "startTimestamp", date, "endTimestamp", date + 3600, "timezone", ZONE.getId());
        });
        userDo("POST", at + "/record/cancel", r -> acceptanceOf(r).add("record", new JsonObject()));
        srv.user("GET", at + "/history", r -> {
            JsonArray inspections = new JsonArray();
            for (JsonObject d : objects(defects(acceptanceOf(r)))) {
                if (filter(inspections, i -> s(i, "id").equals(s(d, "inspectionId"))).isEmpty()) {
                    inspections.add(o("id", d.get("inspectionId"), "title", s(d, "inspectionTitle")));
                }
            }
            return o("title", "История осмотров", "inspections", inspections, "defects", defects(acceptanceOf(r)));
        });
        srv.user("GET", at + "/documents", r -> {
            JsonObject a = acceptanceOf(r);
            return set(copy(a.getAsJsonObject("documents")), "defectsTotal", defects(a).size(), "hasDefectsHistory", defects(a).size() > 0,
                    "defectsFixed", filter(defects(a), x -> s(x, "statusId").equals("2")).size());
        });
        srv.user("GET", at + "/form", r -> acceptanceOf(r).getAsJsonObject("form"));
        userDo("POST", at + "/form", r -> {
            JsonObject a = acceptanceOf(r), b = r.body(), defect = defectItem(a.getAsJsonObject("form"), s(b, "id"));
            if (defect == null) throw bad("Нет такого недочёта");
            JsonArray images = new JsonArray();
            for (JsonObject img : objects(b.getAsJsonArray("images"))) images.add(srv.fileUrl(s(img, "fileName")));
            JsonObject found = one("defectStatuses", "1");
            st.add("defects/" + s(a, "id"), o("defectId", defect.get("id"), "title", s(defect, "title"), "description", s(defect, "description"),
                    "comment", s(b, "comment"), "images", images, "statusId", found.get("id"), "statusTitle", s(found, "title"), "statusColor", s(found, "color"),
                    "inspectionId", (int) Math.max(1, num(a, "inspection")), "inspectionTitle", "Осмотр " + LocalDate.now(ZONE), "createdAt", now()));
        });
        userDo("POST", at + "/form/save", r -> {
            JsonObject a = acceptanceOf(r);
            boolean found = defects(a).size() > 0;
            if (s(r.body(), "status").equals("formNoRemarks") && found) throw bad("Недочёты уже записаны");
            set(a, "state", found ? "defects" : "documents", "inspection", (int) Math.max(1, num(a, "inspection")) + 1, "record", new JsonObject());
        });
        srv.user("GET", at + "/defects", r -> o("statuses", st.list("defectStatuses"), "items", defects(acceptanceOf(r))));
    }

    private JsonObject acceptanceOf(Req r) { return one("acceptances", r.p("id")); }

    /** The engineers of the stored slots not yet booked at this time by any acceptance other than the one given. */
    private JsonArray freeEngineers(long time, JsonObject except) {
        return filter(st.list("acceptanceSlots/engineers"), u -> objects(st.list("acceptances")).stream().noneMatch(a -> a != except
                && a.get("record") instanceof JsonObject rec && num(rec, "date") == time && s(rec, "responsibleUserId").equals(s(u, "id"))));
    }

    private JsonArray defects(JsonObject acceptance) { return st.list("defects/" + s(acceptance, "id")); }

    private static JsonObject button(String name, String title) { return o("name", name, "title", title, "isEnabled", true); }

    private JsonObject acceptanceInfo(JsonObject a) {
        String state = a.has("state") ? s(a, "state") : "schedule";
        return set(copy(st.doc("acceptanceStates").getAsJsonObject(state)), "status", state);
    }

    private static JsonObject defectItem(JsonObject form, String id) {
        for (JsonObject c : objects(form.getAsJsonArray("categories"))) {
            for (JsonObject sub : objects(c.getAsJsonArray("subcategories"))) {
                for (JsonObject d : objects(sub.getAsJsonArray("defects"))) if (s(d, "id").equals(id)) return d;
            }
        }
        return null;
    }

    // ---- mortgage ----

    private void mortgage() {
        srv.open("GET", "mortgage/calculator", r -> {
            JsonObject form = copy(st.doc("mortgage/form")), booking = r.q("bookingId") == null ? null : one("bookings", r.q("bookingId"));
            String offerId = booking != null ? s(booking, "offerId") : r.q("offerId");
            JsonObject offer = offerId == null ? null : one("offers", offerId);
            if (offer != null) {
                form.getAsJsonObject("price").addProperty("default", (long) num(offer, "priceValue"));
                JsonObject deposit = form.getAsJsonObject("deposit");
                deposit.addProperty("valuePrice", (long) (num(offer, "priceValue") * num(deposit, "default") / 100));
            }
            String project = offer != null ? s(offer, "buildingProjectId") : r.q("buildingProjectId");
            if (project != null && !project.isEmpty()) {
                JsonArray projects = form.getAsJsonArray("buildingProjects");
                if (st.find("projects", project) == null) throw new Fail(404, "Не найдено", "Не найдено: projects " + project);
                if (!objects(projects).stream().anyMatch(x -> s(x, "id").equals(project))) projects.add(o("id", project, "title", s(st.find("projects", project), "title")));
                for (JsonObject x : objects(projects)) x.addProperty("isSelect", s(x, "id").equals(project));
            }
            return form;
        });
        srv.open("GET", "mortgage/offers", r -> {
            double price = r.qi("price", 0), deposit = r.qi("deposit", 0);
            int months = Math.max(1, r.qi("period", r.qi("term", 1)) * 12);
            String program = r.q("mortgageProgramId"), project = r.q("buildingProjectId"), term = months / 12 + " лет";
            JsonArray items = new JsonArray();
            for (JsonObject bank : objects(st.list("mortgage/banks"))) {
                if (project != null && !project.isEmpty() && bank.has("buildingProjectIds") && !contains(bank.getAsJsonArray("buildingProjectIds"), project)) continue;
                double best = Double.MAX_VALUE, bestRate = 0;
                JsonArray priced = new JsonArray();
                for (JsonObject p : objects(bank.getAsJsonArray("mortgagePrograms"))) {
                    if (program != null && !program.isEmpty() && !s(p, "id").equals(program)) continue;
                    double pay = payment(price * (1 - deposit / 100.0), num(p, "rate"), months);
                    priced.add(set(copy(p), "paymentTitle", money(pay) + " / мес", "rateTitle", percent(num(p, "rate")), "termTitle", term));
                    if (pay < best) bestRate = num(p, "rate");
                    best = Math.min(best, pay);
                }
                if (priced.size() > 0) items.add(o("id", s(bank, "id"), "title", s(bank, "title"), "icon", s(bank, "icon"), "mortgagePrograms", priced,
                        "paymentTitle", money(best) + " / мес", "rateTitle", "от " + percent(bestRate), "termTitle", term));
            }
            return set(withPlaceholder(items, "mortgage"), "nextRow", -1);
        });
        srv.open("GET", "mortgage/action-button", r -> actionButton(r.q("offerId"), r.q("bookingId")));
        srv.user("POST", "mortgage/provider/auth", r -> providerAuth());
        srv.user("POST", "mortgage/provider/auth/code", r -> {
            if (!s(r.body(), "code").equals(s(st.doc("mortgage"), "providerCode"))) throw new Fail(400, "Неверный код", "Проверьте код и попробуйте ещё раз");
            st.doc("mortgage").addProperty("providerAuthorized", true);
            return providerAuth();
        });
        srv.user("POST", "mortgage/request", r -> {
            addApplication(r.customer(), r.body());
            return postMessage("Заявка на ипотеку отправлена", "Банк рассмотрит заявку и свяжется с вами");
        });
        srv.user("POST", "mortgage/request/webview", r -> srv.baseUrl() + "mortgage/application/" + s(addApplication(r.customer(), r.body()), "id"));
        srv.user("GET", "mortgage/applications", r -> withPlaceholder(where("mortgage/applications", "customerId", s(r.customer(), "id")), "mortgageApplications"));
        srv.user("GET", "mortgage/applications/{id}", r -> {
            JsonObject a = application(r), q = orEmpty(a.getAsJsonObject("request"));
            double price = num(q, "price"), deposit = num(q, "deposit");
            int years = (int) num(q, q.has("period") ? "period" : "term");
            List<String> banks = new ArrayList<>();
            for (JsonObject bank : applicationBanks(a)) banks.add(s(bank, "title"));
            return o("id", a.get("id"), "title", s(a, "title"), "bank", String.join(", ", banks), "statusTitle", s(a, "statusTitle"),
                    "statusDescription", s(a, "statusDescription"), "statusColor", s(a, "statusColor"), "sums", arr(
                            o("title", "Стоимость недвижимости", "value", money(price)),
                            o("title", "Первоначальный взнос", "value", money(price * deposit / 100) + " (" + percent(deposit) + ")"),
                            o("title", "Сумма кредита", "value", money(price * (1 - deposit / 100))),
                            o("title", "Срок", "value", years + " лет")));
        });
        srv.user("GET", "mortgage/applications/{id}/solutions", r -> {
            JsonObject a = application(r), q = orEmpty(a.getAsJsonObject("request")), decisions = orEmpty(a.getAsJsonObject("decisions"));
            double principal = num(q, "price") * (1 - num(q, "deposit") / 100);
            int months = Math.max(1, (int) num(q, q.has("period") ? "period" : "term") * 12);
            JsonArray items = new JsonArray();
            for (JsonObject bank : applicationBanks(a)) {
                JsonObject program = null, decision = orEmpty(decisions.getAsJsonObject(s(bank, "id")));
                for (JsonObject p : objects(bank.getAsJsonArray("mortgagePrograms"))) if (s(p, "id").equals(s(q, "mortgageProgramId"))) program = p;
                double rate = num(program, "rate");
                items.add(o("bankId", s(bank, "id"), "bankTitle", s(bank, "title"), "statusTitle", decision.has("statusTitle") ? s(decision, "statusTitle") : "На рассмотрении",
                        "statusColor", decision.has("statusColor") ? s(decision, "statusColor") : "static_accent_orange_system_orange", "description", s(decision, "description"),
                        "rateTitle", percent(rate), "paymentTitle", money(payment(principal, rate, months)) + " / мес"));
            }
            return items(items);
        });
    }

    private JsonObject providerAuth() { return set(copy(st.doc("mortgage/provider")), "isCodeRequired", !bool(st.doc("mortgage"), "providerAuthorized")); }

    /**
     * The button under the calculator: a general request without ids; for an offer or a booking, a request while
     * the offer is under an active booking, otherwise a way to book it or to choose another place.
     */
    private JsonObject actionButton(String offerId, String bookingId) {
        JsonObject general = st.doc("mortgage/actionButton");
        if (offerId == null && bookingId == null) return general;
        JsonObject booking = bookingId == null ? null : one("bookings", bookingId), offer = one("offers", booking != null ? s(booking, "offerId") : offerId);
        if (booking == null) {
            for (JsonObject b : objects(st.list("bookings"))) if (s(b, "offerId").equals(s(offer, "id")) && bool(b, "isActive")) booking = b;
        }
        if (booking != null && unpaid(booking)) return o("title", "Оплатить бронь", "description", "Заявку можно подать после оплаты брони", "action", "pay");
        if (booking != null && bool(booking, "isActive")) return set(copy(general), "description", "Заявка по брони: " + s(offer, "title"));
        if (booking != null) return o("title", "Выбрать помещение", "description", s(booking, "statusTitle") + ": выберите другое помещение", "action", "selectBooking");
        return o("title", "Забронировать", "description", "Чтобы подать заявку, забронируйте " + s(offer, "title"), "action", "booking");
    }

    private JsonObject addApplication(JsonObject customer, JsonObject body) {
        JsonObject bank = st.find("mortgage/banks", s(body, "bankId"));
        return st.add("mortgage/applications", o("customerId", customer.get("id"), "title", bank == null ? "Заявка на ипотеку" : s(bank, "title"),
                "subtitle", money(num(body, "price")) + ", взнос " + (int) num(body, "deposit") + "%", "statusTitle", "На рассмотрении",
                "statusDescription", "Банк рассматривает заявку", "statusColor", "static_accent_orange_system_orange", "link", null, "request", body));
    }

    /** The signed-in customer's application named in the path, or a 404. */
    private JsonObject application(Req r) {
        JsonObject a = one("mortgage/applications", r.p("id"));
        if (!s(a, "customerId").equals(s(r.customer(), "id"))) throw new Fail(404, "Не найдено", "Не найдено: mortgage/applications " + r.p("id"));
        return a;
    }

    /** The bank the request named, or else every bank with the requested program. */
    private List<JsonObject> applicationBanks(JsonObject application) {
        JsonObject q = orEmpty(application.getAsJsonObject("request"));
        List<JsonObject> banks = new ArrayList<>();
        for (JsonObject bank : objects(st.list("mortgage/banks"))) {
            boolean named = s(bank, "id").equals(s(q, "bankId"));
            boolean hasProgram = objects(bank.getAsJsonArray("mortgagePrograms")).stream().anyMatch(p -> s(p, "id").equals(s(q, "mortgageProgramId")));
            if (q.has("bankId") ? named : hasProgram) banks.add(bank);
        }
        return banks;
    }

    private static double payment(double principal, double ratePercent, int months) {
        double r = ratePercent / 100 / 12;
        return r == 0 ? principal / months : principal * r / (1 - Math.pow(1 + r, -months));
    }

    // ---- helpers ----

    private interface Action {
        void run(Req r) throws Exception;
    }

    private void userDo(String method, String path, Action a) { registerDo(false, method, path, a); }

    private void openDo(String method, String path, Action a) { registerDo(true, method, path, a); }

    private void registerDo(boolean open, String method, String path, Action a) {
        register(open, method, path, r -> {
            a.run(r);
            return null;
        });
    }

    private void register(boolean open, String method, String path, BackendServer.Handler h) {
        if (open) srv.open(method, path, h);
        else srv.user(method, path, h);
    }

    /** The item of a collection with this id, or a 404. */
    private JsonObject one(String collection, String id) { return need(st.find(collection, id), collection + " " + id); }

    /** The items of a list whose field reads as the value (worked out once, not per item). */
    private JsonArray where(String list, String key, String value) { return filter(st.list(list), x -> s(x, key).equals(value)); }

    /** {"items", "placeholder"}: the named placeholder only when there are no items. */
    private JsonObject withPlaceholder(JsonArray items, String placeholder) {
        return o("items", items, "placeholder", items.size() > 0 ? null : st.doc("placeholders").get(placeholder));
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement e ? e : BackendServer.GSON.toJsonTree(v));
        }
        return o;
    }

    /** Sets several fields at once (values as in o()); returns the object. */
    static JsonObject set(JsonObject x, Object... kv) { return merge(x, o(kv)); }

    static JsonArray arr(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    static JsonObject items(JsonArray a) { return o("items", a); }

    static JsonObject page(JsonArray all, int from) {
        JsonArray items = new JsonArray();
        int start = Math.max(0, from), end = Math.min(all.size(), start + PAGE);
        for (int i = start; i < end; i++) items.add(all.get(i));
        return o("items", items, "nextRow", end < all.size() ? end : -1);
    }

    static JsonObject postMessage(String title, String description) {
        return o("icon", "", "title", title, "description", description, "buttons", new JsonArray());
    }

    static Fail bad(String message) { return new Fail(400, "Ошибка", message); }

    /** A small HTML page (what a browser or web view shows). */
    static Raw html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>" + body + "</body></html>";
        return new Raw(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    static JsonArray filter(JsonArray a, Predicate<JsonObject> p) {
        JsonArray out = new JsonArray();
        for (JsonObject x : objects(a)) if (p.test(x)) out.add(x);
        return out;
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    static void sort(JsonArray a, Comparator<JsonObject> by) {
        List<JsonObject> list = objects(a);
        list.sort(by);
        while (a.size() > 0) a.remove(0);
        for (JsonObject x : list) a.add(x);
    }

    static boolean contains(JsonArray a, String id) {
        for (JsonElement e : a) if (Store.eq(e, id)) return true;
        return false;
    }

    static JsonObject need(JsonObject x, String what) {
        if (x == null) throw new Fail(404, "Не найдено", "Не найдено: " + what);
        return x;
    }

    static JsonObject orEmpty(JsonObject x) { return x == null ? new JsonObject() : x; }

    static Object gone(boolean removed) {
        if (!removed) throw new Fail(404, "Не найдено", "Запись уже удалена");
        return null;
    }

    static JsonObject copy(JsonObject x) { return x == null ? new JsonObject() : x.deepCopy(); }

    static JsonObject merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) into.add(e.getKey(), e.getValue());
        return into;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean bool(JsonObject o, String key) { return "true".equals(s(o, key)); }

    static double num(JsonObject o, String key) {
        try {
            return Double.parseDouble(s(o, key).replaceAll("[^0-9.\\-]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double v) { return String.format("%,d ₽", Math.round(v)).replace(',', ' '); }

    static String percent(double v) { return (v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v).replace('.', ',')) + "%"; }

    static long now() { return System.currentTimeMillis() / 1000; }
}
