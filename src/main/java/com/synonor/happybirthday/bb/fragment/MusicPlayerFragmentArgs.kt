/*
 * Carries the five navigation arguments of the music player screen. It converts them to and from a
 * Bundle and a SavedStateHandle under the fixed keys "personName", "musicPath", "musicUri", "song"
 * and "songList". toBundle and toSavedStateHandle write every key, and fromBundle and
 * fromSavedStateHandle read them back, so either container can carry the arguments in both
 * directions. The two strings are optional with a default, while the three object keys must be
 * present, though their values may be null. Before each object is stored or read, its class is
 * checked for Parcelable or Serializable support, and an UnsupportedOperationException is thrown
 * if it has neither.
 */
package com.synonor.happybirthday.bb.fragment

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.synonor.happybirthday.bb.api.SongModel
import com.synonor.happybirthday.bb.model.SongList
import java.io.Serializable

/**
 * musicUri, song and songList have no default, so callers must pass them, even as null. personName
 * and musicPath default to the four-letter text "null", not to a Kotlin null, and equality
 * compares all five properties.
 */
data class MusicPlayerFragmentArgs(
    val musicUri: Uri?,
    val song: SongModel?,
    val songList: SongList?,
    val personName: String? = "null",
    val musicPath: String? = "null"
) : NavArgs {
    /**
     * Writes all five keys, so a Bundle built here always passes the containsKey checks in
     * fromBundle, even when the object values are null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null personName or musicPath is stored as a present key with a null value, so
        // fromBundle then returns null instead of the "null" default.
        result.putString("personName", this.personName)
        result.putString("musicPath", this.musicPath)
        // android.net.Uri implements Parcelable, so for Uri this branch takes putParcelable and
        // the Serializable fallback below is not reached.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putParcelable("musicUri", this.musicUri as Parcelable?)
        } else {
            // The fallback is used only when the type lacks Parcelable; a type with neither
            // interface fails here, when the bundle is built, rather than later when it is read.
            if (!Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                throw UnsupportedOperationException(Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putSerializable(
                "musicUri",
                this.musicUri as Serializable?
            )
        }

        // The same Parcelable-first choice as for musicUri; the branch depends only on what
        // SongModel implements, not on whether song is null.
        if (Parcelable::class.java.isAssignableFrom(SongModel::class.java)) {
            result.putParcelable("song", this.song as Parcelable?)
        } else {
            if (!Serializable::class.java.isAssignableFrom(SongModel::class.java)) {
                throw UnsupportedOperationException(SongModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putSerializable(
                "song",
                this.song as Serializable?
            )
        }
        // The same pattern for songList; the key is written even when songList is null, so its
        // presence check on read still succeeds.
        if (Parcelable::class.java.isAssignableFrom(SongList::class.java)) {
            result.putParcelable("songList", this.songList as Parcelable?)
        } else {
            if (!Serializable::class.java.isAssignableFrom(SongList::class.java)) {
                throw UnsupportedOperationException(SongList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putSerializable(
                "songList",
                this.songList as Serializable?
            )
        }

        return result
    }

    /**
     * Mirrors toBundle but puts the values into a SavedStateHandle as objects; the type checks
     * still run, so unsupported types fail the same way.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["personName"] = this.personName
        result["musicPath"] = this.musicPath
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result["musicUri"] = this.musicUri
        } else {
            if (!Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                throw UnsupportedOperationException(Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result["musicUri"] = this.musicUri as Serializable?
        }

        if (Parcelable::class.java.isAssignableFrom(SongModel::class.java)) {
            result["song"] = this.song
        } else {
            if (!Serializable::class.java.isAssignableFrom(SongModel::class.java)) {
                throw UnsupportedOperationException(SongModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result["song"] = this.song as Serializable?
        }

        if (Parcelable::class.java.isAssignableFrom(SongList::class.java)) {
            result["songList"] = this.songList
        } else {
            if (!Serializable::class.java.isAssignableFrom(SongList::class.java)) {
                throw UnsupportedOperationException(SongList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result["songList"] = this.songList as Serializable?
        }

        return result
    }

    companion object {
        /**
         * Reads the optional strings first, then the required keys in the fixed order musicUri,
         * song, songList; if several are missing, the exception names the first of that order.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): MusicPlayerFragmentArgs {
            // The class loader is set on the bundle before any read so that Parcelable values of
            // the app's own classes can be rebuilt when the bundle is unparceled.
            val source: Bundle = bundle
            var musicUri: Uri?
            var song: SongModel?
            var songList: SongList?
            source.setClassLoader(MusicPlayerFragmentArgs::class.java.classLoader)
            // A missing key keeps the "null" text; a present key holding null yields null. For
            // example, an empty Bundle gives "null", while a Bundle after putString("personName",
            // null) gives null.
            var personName: String? = "null"
            if (source.containsKey("personName")) {
                personName = source.getString("personName")
            }

            var musicPath: String? = "null"
            if (source.containsKey("musicPath")) {
                musicPath = source.getString("musicPath")
            }

            // Only the key's presence is required; a key stored with a null value passes this
            // check and gives a null musicUri.
            if (!source.containsKey("musicUri")) {
                throw IllegalArgumentException("Required argument \"musicUri\" is missing and does not have an android:defaultValue")
            } else {
                if (!Parcelable::class.java.isAssignableFrom(Uri::class.java) && !Serializable::class.java.isAssignableFrom(
                        Uri::class.java
                    )
                ) {
                    throw UnsupportedOperationException(Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The checked cast throws ClassCastException if another class of object was stored
                // under this key.
                musicUri = source.get("musicUri") as Uri?
                if (!source.containsKey("song")) {
                    throw IllegalArgumentException("Required argument \"song\" is missing and does not have an android:defaultValue")
                } else {
                    if (!Parcelable::class.java.isAssignableFrom(SongModel::class.java) && !Serializable::class.java.isAssignableFrom(
                            SongModel::class.java
                        )
                    ) {
                        throw UnsupportedOperationException(SongModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }

                    // Reached only once musicUri has been read; the same presence rule and cast
                    // behaviour apply to song.
                    song = source.get("song") as SongModel?
                    if (!source.containsKey("songList")) {
                        throw IllegalArgumentException("Required argument \"songList\" is missing and does not have an android:defaultValue")
                    } else {
                        if (!Parcelable::class.java.isAssignableFrom(SongList::class.java) && !Serializable::class.java.isAssignableFrom(
                                SongList::class.java
                            )
                        ) {
                            throw UnsupportedOperationException(SongList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        }

                        // Reaching this point means all three required keys were present, so this
                        // is the only path that returns an instance.
                        songList = source.get("songList") as SongList?
                        return MusicPlayerFragmentArgs(
                            musicUri,
                            song,
                            songList,
                            personName,
                            musicPath
                        )
                    }
                }
            }
        }

        /**
         * Applies the same defaults, key order and exceptions as fromBundle, but with no class
         * loader step, because the handle holds the values as objects.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MusicPlayerFragmentArgs {
            val source: SavedStateHandle = savedStateHandle
            var musicUri: Uri?
            var song: SongModel?
            var songList: SongList?
            var personName: String? = "null"
            // As in fromBundle, an absent key leaves the "null" text, while a key holding null
            // gives null.
            if (source.contains("personName")) {
                personName = source.get<String>("personName")
            }

            var musicPath: String? = "null"
            if (source.contains("musicPath")) {
                musicPath = source.get<String>("musicPath")
            }

            // The required keys are checked in the same order as in fromBundle, so a handle
            // missing both musicUri and song reports musicUri.
            if (!source.contains("musicUri")) {
                throw IllegalArgumentException("Required argument \"musicUri\" is missing and does not have an android:defaultValue")
            } else {
                if (!Parcelable::class.java.isAssignableFrom(Uri::class.java) && !Serializable::class.java.isAssignableFrom(
                        Uri::class.java
                    )
                ) {
                    throw UnsupportedOperationException(Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                musicUri = source.get<Uri>("musicUri")
                if (!source.contains("song")) {
                    throw IllegalArgumentException("Required argument \"song\" is missing and does not have an android:defaultValue")
                } else {
                    if (!Parcelable::class.java.isAssignableFrom(SongModel::class.java) && !Serializable::class.java.isAssignableFrom(
                            SongModel::class.java
                        )
                    ) {
                        throw UnsupportedOperationException(SongModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }

                    // song is read only after musicUri was found; a key present with a null value
                    // gives a null song.
                    song = source.get<SongModel>("song")
                    if (!source.contains("songList")) {
                        throw IllegalArgumentException("Required argument \"songList\" is missing and does not have an android:defaultValue")
                    } else {
                        if (!Parcelable::class.java.isAssignableFrom(SongList::class.java) && !Serializable::class.java.isAssignableFrom(
                                SongList::class.java
                            )
                        ) {
                            throw UnsupportedOperationException(SongList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        }

                        songList = source.get<SongList>("songList")
                        // All three required keys were found, so their possibly null values and
                        // the two strings go into the constructor.
                        return MusicPlayerFragmentArgs(
                            musicUri,
                            song,
                            songList,
                            personName,
                            musicPath
                        )
                    }
                }
            }
        }
    }
}
