/*
 * Wraps a stored display type number for callers of DataManager.
 */
package unnamed

class DisplayConfig(val displayType: Int)
