/*
 * Describes a live chat response's JSON body for Gson as a tree of nested data classes. The top
 * level holds a token, its header key, an expiration and a URL. Data holds the chat mode, the
 * persona's appearance strings, the user's session fields and a list of messages. Every property
 * is nullable and defaults to null, so Kotlin also generates a no-argument constructor; Gson uses
 * it, and any key missing from the JSON stays null. @field:SerializedName puts each JSON name on
 * the backing field, where Gson reads it.
 */
package com.priteza.livechat.data.model

import com.google.gson.annotations.SerializedName
import com.priteza.data.remote.usagehistory.BaseResponse

/**
 * Only these five constructor properties take part in the generated equals, hashCode, toString and
 * copy; state inherited from BaseResponse is left out of them.
 */
data class LiveChatResponseDataModel(

	@field:SerializedName("data")
	val data: Data? = null,

	@field:SerializedName("expiration")
	val expiration: Long? = null,

	@field:SerializedName("header-key")
	val headerKey: String? = null,

	@field:SerializedName("token")
	val token: String? = null,

	@field:SerializedName("url")
	val url: String? = null
) : BaseResponse(){

	/**
	 * messages holds nullable elements because a JSON null inside the array becomes a null entry,
	 * so callers must skip null items as well as a null list.
	 */
	data class Data(

		@field:SerializedName("messages")
		val messages: List<Message?>? = null,

		@field:SerializedName("mode")
		val mode: String? = null,

		@field:SerializedName("persona")
		val persona: Persona? = null,

		@field:SerializedName("user")
		val user: User? = null
	){

		/**
		 * caseId is Any?, so Gson keeps whatever JSON type arrives: a number becomes a Double (42
		 * becomes 42.0), a string a String, and an object a map. Metadata.caseId, by contrast, is
		 * an Int?.
		 */
		data class User(

			@field:SerializedName("agent")
			val agent: String? = null,

			@field:SerializedName("broadcast")
			val broadcast: String? = null,

			@field:SerializedName("case_id")
			val caseId: Any? = null,

			@field:SerializedName("channel")
			val channel: String? = null,

			@field:SerializedName("device_ref")
			val deviceRef: String? = null,

			@field:SerializedName("mevrik_id")
			val mevrikId: Int? = null,

			@field:SerializedName("name")
			val name: String? = null,

			@field:SerializedName("session_id")
			val sessionId: Int? = null,

			@field:SerializedName("unique_id")
			val uniqueId: String? = null,

			@field:SerializedName("user_ref")
			val userRef: String? = null
		)

		data class Persona(

			@field:SerializedName("button_name")
			val buttonName: String? = null,

			@field:SerializedName("color")
			val color: String? = null,

			@field:SerializedName("customer_chat_color")
			val customerChatColor: String? = null,

			@field:SerializedName("get_started_button_color")
			val getStartedButtonColor: String? = null,

			@field:SerializedName("greetings_descriptions")
			val greetingsDescriptions: String? = null,

			@field:SerializedName("greetings_title")
			val greetingsTitle: String? = null,

			@field:SerializedName("header_title_bg_color")
			val headerTitleBgColor: String? = null,

			@field:SerializedName("logo")
			val logo: String? = null,

			@field:SerializedName("name")
			val name: String? = null
		)

		/**
		 * A message may carry buttons, metadata, both or neither, so each must be null-checked on
		 * its own.
		 */
		data class Message(

			@field:SerializedName("buttons")
			val buttons: Buttons? = null,

			@field:SerializedName("metadata")
			val metadata: Metadata? = null
		){

			data class Buttons(

				@field:SerializedName("buttons")
				val buttons: List<Button?>? = null,

				@field:SerializedName("text")
				val text: String? = null
			){

				/**
				 * payload, title and type stay raw strings; nothing here checks type against a
				 * fixed set of values.
				 */
				data class Button(

					@field:SerializedName("payload")
					val payload: String? = null,

					@field:SerializedName("title")
					val title: String? = null,

					@field:SerializedName("type")
					val type: String? = null
				)
			}

			// isReply is an Int, not a Boolean, so a JSON true or false under that key fails
			// parsing; createdAt is kept as an unparsed string.
			data class Metadata(

				@field:SerializedName("agent")
				val agent: String? = null,

				@field:SerializedName("attending")
				val attending: Attending? = null,

				@field:SerializedName("case_id")
				val caseId: Int? = null,

				@field:SerializedName("channel")
				val channel: Channel? = null,

				@field:SerializedName("context")
				val context: String? = null,

				@field:SerializedName("created_at")
				val createdAt: String? = null,

				@field:SerializedName("customer")
				val customer: Customer? = null,

				@field:SerializedName("id")
				val id: Int? = null,

				@field:SerializedName("is_reply")
				val isReply: Int? = null,

				@field:SerializedName("language")
				val language: String? = null,

				@field:SerializedName("message_ref")
				val messageRef: String? = null,

				@field:SerializedName("message_type")
				val messageType: String? = null,

				@field:SerializedName("sent_to")
				val sentTo: String? = null,

				@field:SerializedName("session_id")
				val sessionId: Int? = null
			){
				/**
				 * id is Any? like User.caseId, so a numeric id arrives as a Double, while
				 * Customer.id below is an Int?.
				 */
				data class Attending(

					@field:SerializedName("id")
					val id: Any? = null,

					@field:SerializedName("name")
					val name: String? = null,

					@field:SerializedName("profile_pic")
					val profilePic: String? = null
				)

				data class Customer(

					@field:SerializedName("id")
					val id: Int? = null,

					@field:SerializedName("name")
					val name: String? = null,

					@field:SerializedName("profile_pic")
					val profilePic: String? = null
				)

				data class Channel(

					@field:SerializedName("name")
					val name: String? = null,

					@field:SerializedName("ref")
					val ref: String? = null,

					@field:SerializedName("type")
					val type: String? = null
				)

			}
		}
	}
}
