package cn.gartania.spirit.bean

/**
 * The newest version, null when there is none, and where its APK is.
 */
data class UpdateVersionInfo(var versionInfo: VersionInfoBean?, var appUrl: String)
