/*
 * Interface that declares no members, so implementing it adds no methods or behaviour.
 */
package com.priteza.interfaces

interface CommitAPIInterface
