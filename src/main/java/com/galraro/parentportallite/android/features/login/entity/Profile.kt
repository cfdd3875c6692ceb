/*
 * Holds one person's profile as a Realm-stored record of thirteen string fields, keyed by id.
 * Values go in through the constructor or the paired setters and come out only through the
 * getters, because every backing field is private. ProfileEntity.toProfile and the companion
 * empty() both fill the constructor by position, so the parameter order here must stay in step
 * with theirs. toString renders every field, and empty() yields an instance with String.empty() in
 * every slot.
 */
package com.galraro.parentportallite.android.features.login.entity

import com.galraro.parentportallite.android.core.extension.empty
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Open so that Realm can subclass it; because every constructor parameter has a default, Kotlin
 * also emits the no-argument constructor that Realm needs to create instances when reading rows.
 */
open class Profile(

		@PrimaryKey
		private var id: String = String.empty(),

		private var familyName: String = String.empty(),

		private var givenName: String = String.empty(),

		private var middleName: String = String.empty(),

		private var displayName: String = String.empty(),

		private var nickname: String = String.empty(),

		private var gender: String = String.empty(),

		private var dateOfBirth: String = String.empty(),

		private var email: String = String.empty(),

		private var ethnicity: String = String.empty(),

		private var honorificPrefix: String = String.empty(),

		private var honorificSuffix: String = String.empty(),

		private var tenantId: String = String.empty()

) : RealmObject() {

	fun getId(): String {
		return id
	}

	fun setId(id: String) {
		this.id = id
	}

	fun getFamilyName(): String {
		return familyName
	}

	fun setFamilyName(familyName: String) {
		this.familyName = familyName
	}

	fun getGivenName(): String {
		return givenName
	}

	fun setGivenName(givenName: String) {
		this.givenName = givenName
	}

	fun getMiddleName(): String {
		return middleName
	}

	fun setMiddleName(middleName: String) {
		this.middleName = middleName
	}

	fun getDisplayName(): String {
		return displayName
	}

	fun setDisplayName(displayName: String) {
		this.displayName = displayName
	}

	fun getNickname(): String {
		return nickname
	}

	fun setNickname(nickname: String) {
		this.nickname = nickname
	}

	fun getGender(): String {
		return gender
	}

	fun setGender(gender: String) {
		this.gender = gender
	}

	fun getDateOfBirth(): String {
		return dateOfBirth
	}

	fun setDateOfBirth(dateOfBirth: String) {
		this.dateOfBirth = dateOfBirth
	}

	fun getEmail(): String {
		return email
	}

	fun setEmail(email: String) {
		this.email = email
	}

	fun getEthnicity(): String {
		return ethnicity
	}

	fun setEthnicity(ethnicity: String) {
		this.ethnicity = ethnicity
	}

	fun getHonorificPrefix(): String {
		return honorificPrefix
	}

	fun setHonorificPrefix(honorificPrefix: String) {
		this.honorificPrefix = honorificPrefix
	}

	fun getHonorificSuffix(): String {
		return honorificSuffix
	}

	fun setHonorificSuffix(honorificSuffix: String) {
		this.honorificSuffix = honorificSuffix
	}

	fun getTenantId(): String {
		return tenantId
	}

	fun setTenantId(tenantId: String) {
		this.tenantId = tenantId
	}

	override fun toString(): String {

		// Emits one "name = value" line per field in constructor order, with no newline after
		// tenantId; a profile with id "7" and familyName "A" starts "id = 7\nfamilyName = A\n".
		val builder = StringBuilder()
		builder.append("id = ").append(id).append("\n")
				.append("familyName = ").append(familyName).append("\n")
				.append("givenName = ").append(givenName).append("\n")
				.append("middleName = ").append(middleName).append("\n")
				.append("displayName = ").append(displayName).append("\n")
				.append("nickname = ").append(nickname).append("\n")
				.append("gender = ").append(gender).append("\n")
				.append("dateOfBirth = ").append(dateOfBirth).append("\n")
				.append("email = ").append(email).append("\n")
				.append("ethnicity = ").append(ethnicity).append("\n")
				.append("honorificPrefix = ").append(honorificPrefix).append("\n")
				.append("honorificSuffix = ").append(honorificSuffix).append("\n")
				.append("tenantId = ").append(tenantId)

		return builder.toString()
	}

	companion object {
		/**
		 * Passes String.empty() by position for all thirteen parameters, which gives the same
		 * field values as calling Profile() with no arguments.
		 */
		fun empty() = Profile(
				String.empty(),
				String.empty(),
				String.empty(),
				String.empty(),
				String.empty(),
				String.empty(),
				String.empty(),
				String.empty(),
				String.empty(),
				String.empty(),
				String.empty(),
				String.empty(),
				String.empty())
	}
}
