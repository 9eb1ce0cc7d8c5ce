/*
 * Fetches flexiplan offers from the repository, wraps each result in a one-shot LiveData of
 * StatefulData, and caches the returned bundles in a local database through FlexiplanDao. The
 * offer id is read once at construction from the subscriber's offer tags and then sent with every
 * repository request. Bundle writes run in IO coroutines, so callers learn they have finished by
 * observing bundleInsertionObserver rather than waiting on a return value. storeFlexiPlan and the
 * refresh path of storeChunkPlans replace the cached bundles, while restoreFlexiPlan, addBundles
 * and a chunk whose hash matches merge into them.
 */
package com.priteza.flexiplan.ui

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import com.priteza.application.SkiddoApplication
import com.priteza.dealmerger.util.NetworkMonitor
import com.priteza.flexiplan.db.FlexiplanDB
import com.priteza.flexiplan.db.FlexiplanDao
import com.priteza.flexiplan.model.Error
import com.priteza.flexiplan.model.FlexiBundle
import com.priteza.flexiplan.model.FlexiPlan
import com.priteza.flexiplan.model.StatefulData
import com.priteza.flexiplan.repository.FlexiplanRepository
import com.priteza.flexiplan.utils.convertMapIntoFlexiBundle
import com.priteza.flexiplan.utils.mapSelectedData
import com.priteza.flexiplan.utils.storeFlexiData
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FlexiplanViewModel @Inject constructor(
    @ApplicationContext application: Context,
    private val flexiplanRepository: FlexiplanRepository,
    networkMonitor: NetworkMonitor
) : ViewModel() {

    /**
     * Set only by getOfferIdAndSegmentId during init and passed as-is, possibly null, to both
     * repository fetches.
     */
    private var offerId:Int? = null
    private var segmentId:String? = null
    /**
     * Lazy, so the database is opened only when a bundle read or write first needs the DAO.
     */
    private val dao: FlexiplanDao by lazy { FlexiplanDB.getInstance(application).getDao() }
    private val _isConnected = networkMonitor.observe().asLiveData()
    val isConnected: LiveData<Boolean>
        get() = _isConnected

    /**
     * Receives the Int returned by deleteInsert or insertUpdate, posted from the IO thread.
     */
    val bundleInsertionObserver = MutableLiveData<Int>()

    init{
        getOfferIdAndSegmentId()
    }

    // Takes offer and segment from the first "flexiplan" tag only
    private fun getOfferIdAndSegmentId(){
        SkiddoApplication.subscriber.my_offer_tags_details?.tags?.let { list ->
            if(list.isNotEmpty()){
                list.forEach { data->
                    if(data.type!=null && data.type == "flexiplan"){
                        data.offerId?.let {
                            offerId = it
                        }
                        SkiddoApplication.subscriber.my_offer_tags_details?.meta?.let { map->
                            data.tag?.let {
                                // Uses a plain let, so once meta and the tag exist, segmentId is
                                // overwritten with null if the map lacks that tag or its segment.
                                map[it]?.segment.let { _segment->
                                    segmentId = _segment
                                }
                            }
                        }
                        return
                    }
                }
            }
        }
    }

    /**
     * Writes the plan data, then, only when the bundle map is non-empty, wipes and refills the
     * bundle table; a null or empty map leaves the table untouched.
     */
    fun storeFlexiPlan(flexiplan: FlexiPlan){
        storeFlexiData(flexiplan)
        flexiplan.bundles?.let { hashmap ->
            if(hashmap.isNotEmpty()){
                flushAddBundles(convertMapIntoFlexiBundle(hashmap))
            }
        }
    }

    fun getFlexiplan() = liveData {
        val fetchFlexiData = flexiplanRepository.getFlexiplan(offerId)
        if(fetchFlexiData?.error!=null){
            emit(StatefulData.error(Error().ErrorInfo().apply {
                description = fetchFlexiData.error?.description
                // The error code is forced non-null, so an error carrying no code throws inside
                // the liveData block instead of emitting.
                code = fetchFlexiData.error?.code!!
            }))
            return@liveData
        }

        // A null response, with no error to report, produces a generic error state.
        if(fetchFlexiData==null) emit(StatefulData.error())
        else{
            emit(StatefulData.success(mapSelectedData(fetchFlexiData)))
        }
    }

    fun getBundleCount() = dao.getItemCountLiveData()

    private fun flushAddBundles(bundles: List<FlexiBundle>) {
        // Runs on a standalone IO scope, hence postValue instead of setValue for the result.
        CoroutineScope(Dispatchers.IO).launch {
            val data = dao.deleteInsert(bundles)
            bundleInsertionObserver.postValue(data)
        }
    }

    fun getBundleByKey(key: String) =  liveData {
        val data = dao.getItemByKey(key)
        emit(data)
    }

    fun getFlexiplanChunk(voice:Int,data:Int,data4G: Int,bioscope:Int,sms:Int,validity:Int) = liveData {
        val fetchFlexiData = flexiplanRepository.getFlexiplanChunk(voice,data,data4G,bioscope,sms,validity,offerId)
        if(fetchFlexiData?.error!=null){
            emit(StatefulData.error(Error().ErrorInfo().apply {
                description = fetchFlexiData.error?.description
                code = fetchFlexiData.error?.code!!
            }))
        }
        else if(fetchFlexiData==null) emit(StatefulData.error())

        else if(fetchFlexiData.bundles?.containsKey("update")==true && fetchFlexiData.bundles?.get("update") == "empty"){
            emit(StatefulData.error(error = Error().ErrorInfo().apply {
                description = fetchFlexiData.bundles?.get("update")
                code = 404
            }))
        }

        else{
           emit(StatefulData.success(mapSelectedData(fetchFlexiData)))
        }

    }



    /**
     * A differing hash means the cached bundles came from another plan: the global hash is cleared
     * and the new bundles replace the table (REFRESH); an equal hash merges them (SUCCESS). A null
     * or empty map, or a conversion exception, returns FAIL. The status only reports what was
     * scheduled, since the write itself finishes later.
     */
    fun storeChunkPlans(flexiplan: FlexiPlan): FlexiPlan.STATUS {
        var status = FlexiPlan.STATUS.SUCCESS

        if(SkiddoApplication.flexiplanHash!=flexiplan.hash){
            SkiddoApplication.flexiplanHash = ""
            status = FlexiPlan.STATUS.REFRESH
        }

        flexiplan.bundles?.let { hashmap ->
            if(hashmap.isNotEmpty()){

                try{
                    val bundles = convertMapIntoFlexiBundle(hashmap)
                    if(status == FlexiPlan.STATUS.REFRESH){
                        flushAddBundles(bundles)
                        return status
                    }
                    addBundles(bundles)
                }catch(e: Exception){
                    e.printStackTrace()
                    return FlexiPlan.STATUS.FAIL
                }
            } else {
                return FlexiPlan.STATUS.FAIL
            }
        } ?: run{
            return FlexiPlan.STATUS.FAIL
        }

        return status
    }

    /**
     * Merges via insertUpdate instead of clearing first, which keeps bundles already stored from
     * earlier chunks.
     */
    fun addBundles(bundles: List<FlexiBundle>) {
        CoroutineScope(Dispatchers.IO).launch {
             val data = dao.insertUpdate(bundles)
            bundleInsertionObserver.postValue(data)
        }
    }

    fun getSelectedBundles(selectedKeys:List<String>) = dao.getSelectedItems(selectedKeys)

    /**
     * Same as storeFlexiPlan except that the bundles are merged into the table instead of
     * replacing it.
     */
    fun restoreFlexiPlan(flexiplan: FlexiPlan){
        storeFlexiData(flexiplan)
        flexiplan.bundles?.let { hashmap ->
            if(hashmap.isNotEmpty()){
                addBundles(convertMapIntoFlexiBundle(hashmap))
            }
        }
    }
}
