/*
 * Holds a mutable, process-wide app version name, "0.0.0" until assigned.
 */
package com.priteza.core

object AppConfig {
    var appVersionName: String = "0.0.0"
}
