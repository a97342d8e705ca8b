// Stand-in for the serialization library's serialLiveData delegate (not served by Maven Central):
// a MutableLiveData kept in SharedPreferences under the property name. Used in AndroidViewModels:
//   val currentCity by serialLiveData<String>()
package com.drake.serialize.serialize

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/** T: String, Int, Long, Float or Boolean. */
inline fun <reified T : Any> serialLiveData(): ReadOnlyProperty<AndroidViewModel, MutableLiveData<T>> =
    SerialLiveDataDelegate(T::class)

class SerialLiveDataDelegate<T : Any>(private val type: KClass<T>) :
    ReadOnlyProperty<AndroidViewModel, MutableLiveData<T>> {

    private var liveData: PrefLiveData<T>? = null

    override fun getValue(thisRef: AndroidViewModel, property: KProperty<*>): MutableLiveData<T> {
        liveData?.let { return it }
        val prefs = thisRef.getApplication<android.app.Application>()
            .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val key = property.name
        val created = if (prefs.contains(key)) PrefLiveData(prefs, key, read(prefs, key))
        else PrefLiveData(prefs, key)
        liveData = created
        return created
    }

    @Suppress("UNCHECKED_CAST")
    private fun read(prefs: SharedPreferences, key: String): T = when (type) {
        String::class -> prefs.getString(key, null)
        Int::class -> prefs.getInt(key, 0)
        Long::class -> prefs.getLong(key, 0L)
        Float::class -> prefs.getFloat(key, 0f)
        Boolean::class -> prefs.getBoolean(key, false)
        else -> throw IllegalArgumentException("serialLiveData does not support $type")
    } as T

    companion object {
        const val PREFS_NAME = "serialLiveData"
    }
}

/** Writes every value it takes back to prefs (postValue ends in setValue on the main thread); null removes the key. */
class PrefLiveData<T : Any> : MutableLiveData<T> {
    private val prefs: SharedPreferences
    private val key: String

    constructor(prefs: SharedPreferences, key: String) : super() {
        this.prefs = prefs; this.key = key
    }

    constructor(prefs: SharedPreferences, key: String, initial: T) : super(initial) {
        this.prefs = prefs; this.key = key
    }

    override fun setValue(value: T?) {
        super.setValue(value)
        val editor = prefs.edit()
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> throw IllegalArgumentException("serialLiveData does not support ${value::class}")
        }
        editor.apply()
    }
}
