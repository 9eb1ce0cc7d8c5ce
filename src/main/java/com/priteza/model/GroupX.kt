package com.priteza.model

/**
 * The group of a pack's bundle details; the app reads none of its fields.
 */
class GroupX
