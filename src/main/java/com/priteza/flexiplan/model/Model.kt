package com.priteza.flexiplan.model

/**
 * Base of the flexiplan value classes, such as FlexiplanBonus.
 */
abstract class Model
