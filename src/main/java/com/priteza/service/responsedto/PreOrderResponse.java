package com.priteza.service.responsedto;

/**
 * Answer of PreorderService; the app reads none of its fields.
 */
public class PreOrderResponse {
}
