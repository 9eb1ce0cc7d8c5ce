/*
 * Declares an interface with no members; implementing it requires no code.
 */
package com.priteza.analytics.mixpanel

interface MPEventsInterface
