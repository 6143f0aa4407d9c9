/*
 * Turns an offer-details HTTP response into the domain OfferDetailsModel, as an RxJava Function
 * meant for use as a mapping step. apply reads every field from response.data, hands nested parts
 * to the private helpers, and passes the results to the model constructor. The helpers treat
 * absent input in different ways: the offer, address and shared helpers pass null through, the tag
 * and button helpers turn both null and empty input into null, and the criteria helper returns an
 * empty list. Nullable flags and counters fall back to false or 0, so the model never receives
 * null for them.
 */
package ru.talneren.superdom.domain.model.public_zone.booking.mappers

import io.reactivex.functions.Function

import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.response.data.MortgageCalculator
import ru.talneren.superdom.data.http.model.response.data.OfferAddressData
import ru.talneren.superdom.data.http.model.response.data.OfferButtonsItem
import ru.talneren.superdom.data.http.model.response.data.OfferDetailsData
import ru.talneren.superdom.data.http.model.response.data.OfferInfo
import ru.talneren.superdom.data.http.model.response.data.OfferTagsItem
import ru.talneren.superdom.data.http.model.response.data.SimilarityCriteriaItem
import ru.talneren.superdom.data.http.model.response.item.Shared
import ru.talneren.superdom.data.http.model.response.item.TagItem
import ru.talneren.superdom.domain.model.ListPickerModel
import ru.talneren.superdom.domain.model.public_zone.booking.OfferAddressModel
import ru.talneren.superdom.domain.model.public_zone.booking.OfferButtonModel
import ru.talneren.superdom.domain.model.public_zone.booking.OfferDetailsModel
import ru.talneren.superdom.domain.model.public_zone.booking.OfferInfoModel
import ru.talneren.superdom.domain.model.public_zone.booking.OfferSharedModel

class OfferDetailsMapper : Function<BaseResponse<OfferDetailsData>, OfferDetailsModel> {

    /**
     * Assumes response.data is present, because every field is read from it directly.
     */
    override fun apply(response: BaseResponse<OfferDetailsData>): OfferDetailsModel {
        val id = response.data.id
        val buildingTitle = response.data.buildingTitle
        val buildingProjectTitle = response.data.buildingProjectTitle
        val price = response.data.price
        val totalAreaSize = response.data.totalAreaSize
        val generalInfo = response.data.generalInfo
        val pricePerMeter = response.data.pricePerMeter
        val description = response.data.description
        val images = response.data.images
        val tags = mapTags(response.data.tags)
        // Missing booleans become false and a missing tagsMaxCount becomes 0, so consumers can use
        // these fields without null checks.
        val isInFavorite = response.data.inFavorite ?: false
        val shared: OfferSharedModel? = mapOfferShared(response.data.shared)
        val actionButtons = mapActionButtons(response.data.offerButtons)
        val tagsMaxCount = response.data.tagsMaxCount ?: 0
        val properties = response.data.properties
        val offerInfoModel: OfferInfoModel? = mapOffer(response.data.offerInfo)
        val hasRenovations = response.data.hasRenovations ?: false
        val mortgageCalculator: MortgageCalculator? = response.data.mortgageCalculator
        val hasCompare = response.data.hasCompare ?: false
        val inComparison = response.data.inComparison ?: false
        val mortgageCalculatorLink: String? = response.data.mortgageCalculatorLink
        val address: OfferAddressModel? = mapAddress(response.data.addressData)
        // This is the only collection helper that returns an empty list rather than null when the
        // server sends none.
        val similarItemCriteria: ArrayList<ListPickerModel> =
            mapSimilarItemCriteria(response.data.similarityCriteria)

        // The arguments are positional, so they must follow the OfferDetailsModel constructor
        // order, which differs from the reading order above: description comes before
        // totalAreaSize, and hasRenovations, inComparison and hasCompare come after
        // mortgageCalculator.
        return OfferDetailsModel(
            id,
            buildingTitle,
            buildingProjectTitle,
            price,
            description,
            totalAreaSize,
            generalInfo,
            pricePerMeter,
            images,
            tags,
            isInFavorite,
            shared,
            actionButtons,
            tagsMaxCount,
            properties,
            offerInfoModel,
            mortgageCalculator,
            hasRenovations,
            inComparison,
            hasCompare,
            mortgageCalculatorLink,
            address,
            similarItemCriteria,
        )
    }

    // The first criterion is preselected
    private fun mapSimilarItemCriteria(similarityCriteria: ArrayList<SimilarityCriteriaItem>?): ArrayList<ListPickerModel> {
        val models: ArrayList<ListPickerModel> = arrayListOf()
        // Missing titles become "" and missing ids become 0. For three criteria, the selection
        // flags come out as true, false, false.
        similarityCriteria?.forEachIndexed { index, similarityCriteria ->
            models.add(
                ListPickerModel(
                    similarityCriteria.title ?: "",
                    similarityCriteria.id ?: 0,
                    index == 0
                )
            )
        }
        return models
    }

    private fun mapOffer(offerInfo: OfferInfo?): OfferInfoModel? {
        // A null offerInfo gives a null model, and a missing description becomes "".
        return offerInfo?.let {
            OfferInfoModel(
                it.icon,
                it.description ?: ""
            )
        }
    }

    private fun mapAddress(addressData: OfferAddressData?): OfferAddressModel? {
        // The fields are copied as they are, with no defaults, so any of them may still be null in
        // the model.
        return addressData?.let {
            OfferAddressModel(
                it.address,
                it.metro,
                it.timeToMetroOnFoot,
                it.timeToMetroOnCar
            )
        }
    }

    private fun mapActionButtons(offerButtons: List<OfferButtonsItem?>?): ArrayList<OfferButtonModel>? {
        val models: ArrayList<OfferButtonModel> = arrayListOf()
        // Null elements are skipped. For example, [null, button] gives a list with a single model.
        offerButtons?.forEach {
            if (it != null) {
                models.add(
                    OfferButtonModel(
                        it.name,
                        it.title,
                        it.paymentLink,
                        it.paymentLink,
                        it.value
                    )
                )
            }
        }
        // An empty result is reported as null, so a null list, an empty list and an all-null list
        // all produce null.
        return if (models.isEmpty()) null else models
    }

    private fun mapOfferShared(shared: Shared?): OfferSharedModel? {
        // Null input gives null. Otherwise the link, title and pageIcon are copied as they are.
        return shared?.let {
            OfferSharedModel(
                it.link,
                it.title,
                it.pageIcon
            )
        }
    }

    private fun mapTags(tags: List<OfferTagsItem>?): ArrayList<TagItem>? {
        val models: ArrayList<TagItem> = arrayListOf()
        // Each missing title, icon or type becomes "", and the order of the tags is kept.
        tags?.forEach {
            models.add(
                TagItem(
                    it.title ?: "",
                    it.icon ?: "",
                    it.type ?: ""
                )
            )
        }
        // As with the buttons, no tags and an empty tag list both give null rather than an empty
        // list.
        return if (models.isEmpty()) null else models
    }

}
