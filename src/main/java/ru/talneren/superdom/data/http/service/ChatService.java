/*
 * Declares the chat endpoints in parallel groups. Generic chatmessages calls are scoped by orderId
 * and scopeTypeId query values. Fixed-path families serve the exploitation, construction and
 * common chats. The families offer paging from a fromRow offset, sending, editing and deleting
 * messages, and marking them viewed, though not every family has every call. Paging depends on the
 * caller passing the row offset it has already loaded. File uploads go to an absolute URL supplied
 * on each call.
 */
package ru.talneren.superdom.data.http.service;

import io.reactivex.Completable;
import io.reactivex.Single;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.request.item.RequestMessageItem;
import ru.talneren.superdom.data.http.model.response.data.ChatData;
import ru.talneren.superdom.data.http.model.response.data.OrderData;
import ru.talneren.superdom.data.http.model.response.item.MessageItem;
import ru.talneren.superdom.data.http.model.response.item.PersonalItemContent;
import ru.talneren.superdom.data.http.model.response.item.WelcomeItem;

public interface ChatService {

    /**
     * The parameter is named rowCount here but is sent as the fromRow query value, the offset of
     * the first row to return.
     */
    @GET("chatmessages")
    Single<BaseResponse<ChatData>> getMessages(@Query("orderId") String orderId, @Query("scopeTypeId") String scopeTypeId, @Query("fromRow") int rowCount);

    @GET("chatmessages/setViewedAll")
    Completable setViewedAll(@Query("orderId") String orderId, @Query("scopeTypeId") String scopeTypeId);

    /**
     * Unlike the other generic calls, orderId and scopeTypeId are ints here and are converted to
     * strings in the query.
     */
    @DELETE("chatmessages/{id}")
    Completable deleteMessage(@Path("id") int id, @Query("orderId") int orderId, @Query("scopeTypeId") int scopeTypeId);

    @PUT("chatmessages/{id}")
    Single<BaseResponse<MessageItem>> editMessage(@Body RequestMessageItem requestMessageItem, @Path("id") int id, @Query("orderId") String orderId, @Query("scopeTypeId") String scopeTypeId);

    @POST("chatmessages")
    Single<BaseResponse<MessageItem>> sendMessage(@Body RequestMessageItem requestMessageItem, @Query("orderId") String orderId, @Query("scopeTypeId") String scopeTypeId);

    @Multipart
    @POST
    Single<BaseResponse<String>> sendFile(@Url String url, @Part MultipartBody.Part file);

    /**
     * A null id fails when the request is built, because Retrofit rejects null path values.
     */
    @GET("orders/{id}")
    Single<BaseResponse<OrderData>> getOrder(@Path("id") String id, @Query("scopeTypeId") String scopeTypeId);

    /**
     * updateChatExploitation, loadPaginationMsgExploitation and getMsgExploitation issue the same
     * GET. The construction and chat-common groups below repeat this pattern.
     */
    @GET("exploitation/chat-messages")
    Single<BaseResponse<ChatData>> updateChatExploitation(@Query("fromRow") int fromRow);

    @GET("construction/chat-messages")
    Single<BaseResponse<ChatData>> updateChatShowcase(@Query("fromRow") int fromRow);

    @GET("chat-common")
    Single<BaseResponse<ChatData>> updateChatPersonal(@Query("fromRow") int fromRow);

    @PUT("exploitation/chat-messages/{id}")
    Single<BaseResponse<MessageItem>> changeMsgExploitation(@Body RequestMessageItem requestMessageItem, @Path("id") int id);

    @PUT("construction/chat-messages/{id}")
    Single<BaseResponse<MessageItem>> changeMsgShowCase(@Body RequestMessageItem requestMessageItem, @Path("id") int id);

    @DELETE("exploitation/chat-messages/{id}")
    Completable deleteMsgExploitation(@Path("id") int id);

    @DELETE("chat-common/{id}")
    Completable deleteMsgPersonal(@Path("id") int id);

    @DELETE("construction/chat-messages/{id}")
    Completable deleteMsgShowcase(@Path("id") int id);

    /**
     * Marks the exploitation chat viewed with a PUT that has no body or parameters, unlike the
     * generic setViewedAll, which uses GET with query values.
     */
    @PUT("exploitation/chat-messages/set-viewed-all")
    Completable setViewedAllExploitation();

    @PUT("construction/chat-messages/set-viewed-all")
    Completable setViewedAllShowcase();

    @POST("chat-common")
    Single<BaseResponse<MessageItem>> sendMsgPersonal(@Body RequestMessageItem requestMessageItem);

    @POST("exploitation/chat-messages")
    Single<BaseResponse<MessageItem>> sendMsgExploitation(@Body RequestMessageItem requestMessageItem);

    @POST("construction/chat-messages")
    Single<BaseResponse<MessageItem>> sendMsgShowcase(@Body RequestMessageItem requestMessageItem);

    @GET("exploitation/chat-common/personal-data")
    Single<BaseResponse<PersonalItemContent>> loadPersonalDataExploitation();

    /**
     * The leading slash resolves this path against the host root and drops any path segment the
     * base URL carries. Relative paths in this interface are appended to that segment instead.
     */
    @GET("/construction/chat")
    Single<BaseResponse<WelcomeItem>> loadWelcomePlaceHolder();

    @GET("exploitation/chat-messages")
    Single<BaseResponse<ChatData>> loadPaginationMsgExploitation(@Query("fromRow") int fromRow);

    @GET("construction/chat-messages")
    Single<BaseResponse<ChatData>> loadPaginationMsgShowcase(@Query("fromRow") int fromRow);

    @GET("chat-common")
    Single<BaseResponse<ChatData>> loadPaginationMsgPersonal(@Query("fromRow") int fromRow);

    /**
     * Personal data is read from three paths: the exploitation/ prefix, the showcase/ prefix and
     * no prefix.
     */
    @GET("showcase/chat-common/personal-data")
    Single<BaseResponse<PersonalItemContent>> loadPersonalDataShowCase();

    @GET("chat-common/personal-data")
    Single<BaseResponse<PersonalItemContent>> loadPersonalDataPersonal();

    @GET("exploitation/chat-messages")
    Single<BaseResponse<ChatData>> getMsgExploitation(@Query("fromRow") int fromRow);

    @GET("construction/chat-messages")
    Single<BaseResponse<ChatData>> getMsgShowcase(@Query("fromRow") int fromRow);

    @GET("chat-common")
    Single<BaseResponse<ChatData>> loadMsgPersonal(@Query("fromRow") int fromRow);

}
