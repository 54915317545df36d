/*
 * The user a profile screen belongs to. As a data class, equal usernames make equal profiles,
 * and so equal DistributorMain, ProducerMain and StoreMain screens.
 */
package kz.torvelia.core.utils.model.data

data class UserProfile(val username: String)
