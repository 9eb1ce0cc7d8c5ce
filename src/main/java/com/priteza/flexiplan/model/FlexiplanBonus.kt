/*
 * Bonus amount with its unit, annotated as a Room entity extending Model.
 */
package com.priteza.flexiplan.model

import androidx.room.Entity

@Entity
data class FlexiplanBonus(var amount: Double, var unit: String) : Model()
