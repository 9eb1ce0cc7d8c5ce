/*
 * Request body for every plan-list call; it has no fields.
 */
package com.priteza.service.requestdto;

public class GetDataMixerRequest {
}
