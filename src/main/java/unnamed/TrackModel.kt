/*
 * An immutable title and link; not a data class, so equality is identity.
 */
package unnamed

class TrackModel(val title: String, val link: String)
