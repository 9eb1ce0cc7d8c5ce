package com.priteza.service.responsedto;

/**
 * The error body of a ServiceGenerator call (ServiceGenerator.getErrorResponse); the app reads
 * none of its fields.
 */
public class Response {
}
