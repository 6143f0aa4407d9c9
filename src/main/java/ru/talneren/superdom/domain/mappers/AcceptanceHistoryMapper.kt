/*
 * Builds an AcceptanceHistoryModel from an acceptance history response, implementing RxJava's
 * Function for use in map chains. The title is copied as is. Each inspection becomes a date entry
 * holding the defects whose inspectionId equals that inspection's id, so the response's single
 * defect list is split up per inspection.
 */
package ru.talneren.superdom.domain.mappers

import io.reactivex.functions.Function
import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.response.data.AcceptanceHistoryData
import ru.talneren.superdom.data.http.model.response.data.AcceptanceInspectionsItem
import ru.talneren.superdom.data.http.model.response.item.DefectItem
import ru.talneren.superdom.domain.model.public_zone.acceptance.AcceptanceHistoryDateModel
import ru.talneren.superdom.domain.model.public_zone.acceptance.AcceptanceHistoryModel

class AcceptanceHistoryMapper : Function<BaseResponse<AcceptanceHistoryData>, AcceptanceHistoryModel> {
    override fun apply(data: BaseResponse<AcceptanceHistoryData>): AcceptanceHistoryModel {
        return AcceptanceHistoryModel(data.data.title, createDates(data.data))
    }

    /**
     * Keeps the order of the inspections. A null inspections list yields an empty list.
     */
    private fun createDates(data: AcceptanceHistoryData): ArrayList<AcceptanceHistoryDateModel> {
        val array = arrayListOf<AcceptanceHistoryDateModel>()
        data.inspections?.forEach { item: AcceptanceInspectionsItem ->
            array.add(AcceptanceHistoryDateModel(item.id, item.title, createDefects(item.id, data.defects)))
        }
        return array
    }

    /**
     * Scans the whole defect list for each inspection, so the work grows with inspections times
     * defects. Defects with a null inspectionId, or with no matching inspection, are left out. For
     * example, defects tied to inspections 1, 2 and 1 give inspection 1 two defects and inspection
     * 2 one defect.
     */
    private fun createDefects(id: Int, defects: List<DefectItem>?): ArrayList<DefectItem> {
        val array = arrayListOf<DefectItem>()
        defects?.forEach { defectItem ->
            defectItem.inspectionId?.let {
                if (it == id) {
                    array.add(defectItem)
                }
            }
        }
        return array
    }
}
