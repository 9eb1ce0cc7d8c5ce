package com.priteza.service.responsedto.get.profile.response;

/**
 * The SIM of a GetProfileResponse; the app reads none of its fields.
 */
public class SimDetails {
}
