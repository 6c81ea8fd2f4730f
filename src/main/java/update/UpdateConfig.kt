package update

/**
 * What the update prompt compares with the installed version: the newest published version code.
 */
class UpdateConfig(val latestVersionCode: Long)
