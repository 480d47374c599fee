package app.update

/** One release as the update manifest describes it. */
data class UpdateInfo(
    @JvmField val versionCode: Int,
    @JvmField val versionName: String,
    @JvmField val url: String,
    @JvmField val sha256: String,
    @JvmField val size: Long,
    @JvmField val notes: String,
) {
    /** The version as the update card shows it. */
    val version: String get() = versionName
}
