/*
 * A list entry with title and id whose selection can change.
 */
package ru.talneren.superdom.domain.model

class ListPickerModel(val title : String,val id : Int ,
                           var isSelect : Boolean)
