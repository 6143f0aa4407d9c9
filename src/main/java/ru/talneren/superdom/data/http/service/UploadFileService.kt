/*
 * Retrofit interface for multipart upload to a caller-supplied URL. Because of @Url, this call
 * does not use the base URL path, and the file travels as a single multipart part.
 */
package ru.talneren.superdom.data.http.service

import io.reactivex.Single

import okhttp3.MultipartBody

import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.response.item.ResponseUploadFileItems

interface UploadFileService {

    @Multipart
    @POST
    fun uploadFiles(
        @Url uploadUrl: String?,
        @Part file: MultipartBody.Part?
    ): Single<BaseResponse<ResponseUploadFileItems>>
}
