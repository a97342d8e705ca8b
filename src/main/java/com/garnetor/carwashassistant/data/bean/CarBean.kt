/*
 * Serializable car list whose mContent view reorders entries so equal initials sit together,
 * groups in first-seen order.
 */
package com.garnetor.carwashassistant.data.bean

import java.io.Serializable

data class CarBean(val content: MutableList<Content>, val iv: String, val prefix: String) : Serializable {

    /**
     * Recomputed on each read, and each read rewrites iv, prefix and worldShow on the Content
     * objects held in content.
     */
    val mContent: MutableList<Content>
        get() = groupByInitial()


    private fun groupByInitial(): MutableList<Content> {
        // Group entries by initial, keeping first-seen order
        val map = LinkedHashMap<String, ArrayList<Content>>()
        for (datum in this.content) {
            var arrayList: ArrayList<Content>? = map[datum.initial]
            if (arrayList == null) {
                arrayList = ArrayList()
                map[datum.initial] = arrayList
            }
            arrayList.add(datum)
        }
        map.map {
            it.value.forEachIndexed { index, data ->
                data.iv = iv
                data.prefix = prefix
                // Only a group's first entry shows its initial: initials A, B, A come out as A, A,
                // B, flagged true, false, true.
                if (index == 0) {
                    data.worldShow = true
                } else {
                    data.worldShow = false
                }
            }
        }

        val arrayList2 = mutableListOf<Content>()
        for ((_, value) in map) {
            arrayList2.addAll(value)
        }
        return arrayList2
    }

}
