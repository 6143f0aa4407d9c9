/*
 * Holds a project's detail response as parsed by Gson, mapping JSON keys onto properties, some
 * under new names (constructionProgress to buildingProgress, features to advantages, files to
 * documents). Almost every field is nullable, so callers must handle absent data. The coordinates
 * are private and reach callers only through the derived map marker, which also carries the title.
 */
package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

import ru.talneren.superdom.data.http.items.MapMarkerItem
import ru.talneren.superdom.data.http.model.response.item.TagItem

/**
 * Only hasFlats lacks a default, so there is no no-argument constructor; Gson then skips the
 * constructor, and keys missing from the JSON leave fields null or false instead of taking the
 * Kotlin defaults.
 */
data class ProjectDetailsData(
    @SerializedName("hasFlats")
    val hasFlats: Boolean,

    @SerializedName("similarityCriteria")
    val similarityCriteria: List<SimilarityCriteriaItem>? = null,

    @SerializedName("releasedAt")
    val releasedAt: String? = null,

    @SerializedName("images")
    val images: List<ProjectImageItem>? = null,

    @SerializedName("address")
    val address: String? = null,

    @SerializedName("latitude")
    private val latitude: Double? = null,

    @SerializedName("timeToMetroOnCar")
    val timeToMetroOnCar: String? = null,

    @SerializedName("offices")
    val offices: ArrayList<SalesOfficeCardItem>? = null,

    @SerializedName("constructionProgress")
    val buildingProgress: BuildingProgressData? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("mortgageCalculatorLink")
    val mortgageCalculatorLink: String? = null,

    @SerializedName("mortgageCalculator")
    val mortgageCalculator: MortgageCalculator? = null,

    @SerializedName("tags")
    val tags: List<TagItem>? = null,

    @SerializedName("features")
    val advantages: List<String>? = null,

    @SerializedName("tiles")
    val tiles: List<OfferTypeItem>? = null,

    @SerializedName("phoneNumber")
    val phoneNumber: String? = null,

    @SerializedName("metro")
    val metro: String? = null,

    @SerializedName("files")
    val documents: List<ProjectDocument>? = null,

    @SerializedName("infrastructureLink")
    val infrastructureLink: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("hasSimilarBuildingProjects")
    val hasSimilarBuildingProjects: Boolean? = null,

    @SerializedName("longitude")
    private val longitude: Double? = null
) {
    // Builds a new marker on each read from the private coordinates, and either coordinate may be
    // null.
    val mapMarker: MapMarkerItem get() {
        return MapMarkerItem(
            latitude,
            longitude
        ).apply {
            projectTitle = title
        }
    }
}
