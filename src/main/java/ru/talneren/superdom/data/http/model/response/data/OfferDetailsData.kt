/*
 * Holds the details of a single offer as read from an HTTP response, with each property bound to a
 * JSON key through Gson's SerializedName. Price, total area and price per meter arrive as strings
 * rather than numbers. Nested types carry the property sections, tags, buttons, address, mortgage
 * calculator and similarity criteria.
 */
package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName
import ru.talneren.superdom.data.http.model.response.item.SectionsItem
import ru.talneren.superdom.data.http.model.response.item.Shared

/**
 * Four properties have a non-null type and no default: images, id, addressData and
 * similarityCriteria; every other property defaults to null. Three Kotlin names differ from their
 * JSON keys: buttons maps to offerButtons, info to offerInfo and address to addressData. Renaming
 * any property keeps the wire format only while its SerializedName stays the same.
 */
data class OfferDetailsData(
        @SerializedName("shared") val shared: Shared? = null,
        @SerializedName("images") val images: ArrayList<String>,
        @SerializedName("inFavorite") val inFavorite: Boolean? = null,
        @SerializedName("buttons") val offerButtons: List<OfferButtonsItem>? = null,
        @SerializedName("buildingProjectTitle") val buildingProjectTitle: String? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("hasRenovations") val hasRenovations: Boolean? = null,
        @SerializedName("tags") val tags: List<OfferTagsItem>? = null,
        @SerializedName("totalAreaSize") val totalAreaSize: String? = null,
        @SerializedName("tagsMaxCount") val tagsMaxCount: Int? = null,
        @SerializedName("price") val price: String? = null,
        @SerializedName("id") val id: Int,
        @SerializedName("generalInfo") val generalInfo: String? = null,
        @SerializedName("pricePerMeter") val pricePerMeter: String? = null,
        @SerializedName("buildingTitle") val buildingTitle: String? = null,
        @SerializedName("properties") val properties: ArrayList<SectionsItem>? = null,
        @SerializedName("info") val offerInfo: OfferInfo? = null,
        @SerializedName("inComparison") val inComparison: Boolean? = null,
        @SerializedName("hasCompare") val hasCompare: Boolean? = null,
        @SerializedName("mortgageCalculator") val mortgageCalculator: MortgageCalculator? = null,
        @SerializedName("mortgageCalculatorLink") val mortgageCalculatorLink: String? = null,
        @SerializedName("address") val addressData: OfferAddressData,
        @SerializedName("similarityCriteria") val similarityCriteria: ArrayList<SimilarityCriteriaItem>
)
