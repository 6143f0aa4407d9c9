/*
 * Immutable button data: a title, a name and an active flag.
 */
package ru.talneren.superdom.domain.model.public_zone

data class ButtonModel(val title : String,val isActive : Boolean,val name : String)
