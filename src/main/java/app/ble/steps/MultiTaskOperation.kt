/*
 * Groups many unrelated callbacks and background jobs into one class whose behaviour is picked by
 * the integer kind, with the untyped arg1 and arg2 cast to whatever that kind expects. accept
 * treats kind 0 as a Bluetooth connection-state listener and every other kind as the error handler
 * of an ECG segment download that retries the request. doInBackground runs one presenter job per
 * kind (pairing, Wi-Fi scanning, goals, purchases, reports, timeline settings) and returns its
 * result. Any kind without its own branch falls through to exportReport, which writes a PDF or CSV
 * export of the selected measurements. Callers must pass arg1 and arg2 in the order the chosen
 * kind casts them, or the cast throws ClassCastException.
 */
package app.ble.steps

import android.content.Context
import android.graphics.pdf.PdfDocument
import android.net.wifi.WifiManager
import activity.model.ActivityData
import activity.model.ActivityPulseMeasurement as ActivityPulseCircles
import app.activitygoal.ActivityGoalSelectionViewModel
import app.alarmsettings.AlarmSettingsPresenter
import app.ralviro.ArticleListPresenter
import app.ralviro.HealthyArticlesListPresenter
import bloodpressure2.BloodPressureMeasurement
import app.export4.ExportColumns
import csv.CsvExporter
import csv.FirstFieldSelector
import csv.SecondFieldSelector
import app.ble2.BleUtilsKt.copyDate
import app.device.model.DeviceModels
import app.device.model.DeviceType
import app.bloodpressure4.DeviceConnectionState
import app.bloodpressure4.SignalStrength
import app.ecg.EcgDeviceSettings
import app.ecg.EcgRecord
import ecg.segment.EcgSegmentDownloader
import app.export.CommentTimeComparator
import app.export.ExportQueryConfig
import app.export.ExportType
import app.export.MeasurementTimeComparator
import app.export.MedicationTimeComparator
import app.export.ReportSection
import app.export.StatRow
import app.export.TimePeriod
import com.google.android.gms.fitness.data.Session as SessionRequest
import app.datetime.DateTimeFormatData
import io.reactivex.functions.Consumer as ResultConsumer
import activitygoal.ActivityGoalData
import googlefit.GoogleFitSleepLogic as EcgRecordSaver
import logging.AppLog
import app.dashboard.chart.LogManager
import app.measure.Goal
import measurement.types.MeasurementCategory
import app.model.radio.AscendingSComparator
import app.model.radio.DescendingTComparator
import app.model.radio.DescendingTComparatorAlt
import app.model.radio.WifiScaleSelectedHandler
import app.talvomex.TalvoMexReportData
import pdf.HeaderItem
import pdf.ReportItem as PdfItem
import pdf.PdfTableReport
import pdf.SpacerItem
import pdf.TableItem
import pdf.TableColumn
import pdf.TextItem
import de.renvivex.mvplib.presenter.MVPPresenter as BasePresenter
import app.presenter.callbacks.InAppPurchasePresenter
import app.presenter.callbacks.ReportInfoPresenter
import app.product.model.ProductType
import app.product.model.PurchaseCardiolyseData
import app.product.model.PurchaseRalviRoData
import app.compose.util.ViewExtensionsKt.toDeviceProfile
import app.sync.SyncableModel
import sleep.SleepData
import app.stats.averageOf
import evnetro.EvneTroResult
import com.google.android.gms.tasks.OnSuccessListener as SuccessListener
import app.time.startOfDay
import timeline2.TimelineCategoryPresenter
import app.wifi.WifiFormatter
import app.profile.items.WifiItem
import com.obbetia.healthmanager.R
import com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter
import com.obbetia.healthmanager.presenter.fragment.category.activity.ActivityPulseDetailsFragmentPresenter
import com.obbetia.healthmanager.presenter.fragment.category.ecg.ECGDetailsFragmentPresenter
import com.obbetia.healthmanager.presenter.fragment.category.water.WaterDetailsFragmentPresenter
import com.obbetia.healthmanager.presenter.fragment.category.weight.WeightFragmentPresenter
import com.obbetia.healthmanager.presenter.fragment.talvomex.TalvoMexDashboardFragmentPresenter
import com.obbetia.healthmanager.presenter.fragment.pairing.ABasePairingConnectFragmentPresenter
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingScaleUserMeasurementFragmentPresenter
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingWifiFragmentPresenter
import com.obbetia.healthmanager.presenter.fragment.settings.BpEcgSettingsFragmentPresenter
import com.obbetia.healthmanager.presenter.fragment.timeline.TimelineFragmentPresenter
import de.renvivex.mvplib.async.AsyncOperation
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.math.abs

/**
 * One instance serves as an RxJava Consumer, a Play services success listener and an
 * AsyncOperation background job, so the same kind value decides the branch in whichever callback
 * is invoked; arg1 and arg2 stay untyped until that branch casts them.
 */
class MultiTaskOperation(val arg1: Any?, val arg2: Any?, val kind: Int) :
    ResultConsumer<Any?>, SuccessListener<Any?>, AsyncOperation.IDoInBackground<Any?> {

    /**
     * Stores id in arg1 and presenter in arg2, the order that kinds 10, 13, 20 and 23 cast them
     * in.
     */
    constructor(presenter: BasePresenter, id: String, kind: Int) : this(id, presenter, kind)

    /**
     * Casts both arguments, then formats the session's start and end times, read in milliseconds,
     * with the default locale date-time format.
     */
    override fun onSuccess(result: Any?) {
        val recordSaver = arg1 as EcgRecordSaver
        val request = arg2 as SessionRequest
        val session = request
        DateFormat.getDateTimeInstance().run {
            format(session.getStartTime(TimeUnit.MILLISECONDS))
            format(session.getEndTime(TimeUnit.MILLISECONDS))
        }
    }

    override fun accept(result: Any?) {
        // Kind 0 receives connection states; every other kind receives a Throwable from the ECG
        // segment subscription.
        when (kind) {
            0 -> {
                val deviceMacAddress = arg1 as String
                val manager = arg2 as BluetoothDeviceManager
                // A null state falls into the else branch and is treated like a disconnect.
                when (result as DeviceConnectionState?) {
                    DeviceConnectionState.CONNECTING -> LogManager.updateState(
                        LogManager.BluetoothConnectionState.CONNECTING, deviceMacAddress
                    )

                    DeviceConnectionState.CONNECTED -> LogManager.updateState(
                        LogManager.BluetoothConnectionState.CONNECTED, deviceMacAddress
                    )

                    // Intermediate states leave the logged connection state unchanged.
                    DeviceConnectionState.SEARCHING, DeviceConnectionState.TRANSFERRING_DATA -> {}

                    else -> {
                        // Any other state, including null, logs the device as disconnected and
                        // disposes the manager's pending subscription so no further states arrive
                        // for this connection.
                        LogManager.updateState(LogManager.BluetoothConnectionState.DISCONNECTED, deviceMacAddress)
                        manager.pendingObservable?.dispose()
                    }
                }
            }

            else -> {
                val downloader = arg1 as EcgSegmentDownloader
                val pointsData = arg2 as MutableList<*>
                val throwable = result as Throwable
                throwable.printStackTrace()
                AppLog.log("error occurred for subscribeECGPoints, deviceType: ${downloader.deviceType} error: $throwable")

                // A non-timeout error is forwarded once and ends the download; a timeout, or an
                // error arriving after one was already forwarded, goes on to the retry path below.
                if (throwable !is TimeoutException) {
                    val previousError = downloader.resultSubject.throwable
                    if (previousError == null) {
                        downloader.resultSubject.onError(throwable)
                        return
                    }
                }

                // position counts consecutive retries. Example: at position 3 the increment gives
                // 4, which is above 3, so the thread waits 5000 ms and the counter restarts at 0;
                // positions 1 to 3 retry at once.
                val position = ++downloader.position
                if (position > 3) {
                    AppLog.log("segment was not send completely for 3 times, apply cool down delay to prevent ecg-device shut down. SEGMENT_ISSUE_DELAY: 5000")
                    // Blocks the thread that delivers the error for the whole delay.
                    Thread.sleep(5000L)
                    downloader.position = 0
                }
                // Points of the incomplete segment are dropped so the retried segment is collected
                // from scratch, and attempts is reset for the new request.
                pointsData.clear()
                downloader.attempts = 0
                // Subscribes again before the request is sent so the device's reply for the
                // current header and segment id is not missed.
                downloader.subscribeSegments()
                downloader.sendSegmentRequest(downloader.headerIds[downloader.headerIndex], downloader.segmentId)
            }
        }
    }

    override fun doInBackground(): Any? {
        when (kind) {
            17 -> {
                val deviceType = arg1 as DeviceType
                val presenter = arg2 as PairingScaleUserMeasurementFragmentPresenter
                // Starts as FAILED so the else path, where no measurement is taken, reports
                // failure.
                var evneTroResult: EvneTroResult? = EvneTroResult.FAILED
                // Measures only for a weight-category device with a selected scale user and
                // pairing explicitly enabled; isPairingEnabled is compared with true, so a null
                // value counts as disabled.
                if (DeviceModels.deviceCategory(deviceType) == MeasurementCategory.WEIGHT &&
                    presenter.scaleUser != null && presenter.isPairingEnabled == true
                ) {
                    // isMeasuring and forceSync are raised before the blocking measurement call;
                    // the else branch lowers both so no stale flags remain from an earlier run.
                    presenter.pairingLogic.isMeasuring = true
                    val scaleLogic = presenter.weightScaleLogic
                    scaleLogic.forceSync = true
                    // The scale user is turned into a device profile for this device type; the
                    // result of the measurement becomes the branch's result.
                    evneTroResult = scaleLogic.takeMeasurementsForUser(
                        deviceType, toDeviceProfile(
                            presenter.scaleUser!!, deviceType
                        ), false, true
                    )
                } else {
                    presenter.weightScaleLogic.forceSync = false
                    presenter.pairingLogic.isMeasuring = false
                }
                return evneTroResult
            }

            18 -> {
                val presenter = arg1 as PairingWifiFragmentPresenter
                val deviceType = arg2 as DeviceType
                // scanInProgress is set here but not reset in this branch.
                presenter.scanInProgress = true
                // try and get the previously setup configured wi-fi
                try {
                    // A failure to load the earlier Wi-Fi setup is logged and ignored, so the scan
                    // still runs.
                    presenter.wifiSetupData.retrieve()
                } catch (WifiSetupRepoException: Exception) {
                    AppLog.log("previous wifi data could not be fetched (wifiRepo.getWifiData()), exception: $WifiSetupRepoException ")
                    WifiSetupRepoException.printStackTrace()
                }
                // Waits 2 seconds on the background thread before asking the scale for its network
                // list.
                Thread.sleep(2000L)
                val wifiList: MutableList<WifiItem> = ArrayList()
                // The scan result is kept on the presenter as well as turned into list items
                // below.
                presenter.wifiNetworks = presenter.weightScaleLogic.getWifiNetworkList(deviceType, false)
                // SSID of the network the phone is connected to, or null when the presenter has no
                // context or the manager reports no connection info.
                val phoneWifiName =
                    presenter.context?.let {
                        (it.applicationContext?.getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo?.ssid
                    }
                AppLog.log("phoneWifiName: $phoneWifiName")
                // The list index becomes each item's id, so ids follow the order the scale
                // reported.
                presenter.wifiNetworks?.forEachIndexed { index, element ->
                    val signalStrength: Int = abs(element.rssi)
                    // Strength buckets on the absolute RSSI: below 64 is STRONG, below 79 is
                    // MIDDLE, otherwise WEAK. Example: RSSI -70 gives 70, so MIDDLE; -85 gives 85,
                    // so WEAK.
                    val strength =
                        if (signalStrength < 64) SignalStrength.STRONG else if (signalStrength < 79) SignalStrength.MIDDLE else SignalStrength.WEAK
                    wifiList.add(
                        WifiItem(
                            index,
                            element.ssid,
                            strength,
                            WifiScaleSelectedHandler(presenter)
                        )
                    )
                }
                // Entries sharing an SSID are collapsed to one: each group is sorted with
                // DescendingTComparatorAlt and every entry after the first is marked for removal.
                val wifiTempRemoveList: MutableList<WifiItem> = ArrayList()
                wifiList.forEach { item ->
                    val temp: MutableList<WifiItem> = ArrayList()

                    // Compares against every item, itself included, so a group size of 2 or more
                    // means a real duplicate.
                    wifiList.forEach { item2 ->
                        if (item2.wifiName == item.wifiName) {
                            temp.add(item2)
                        }
                    }

                    //multiple same ssid found
                    if (temp.size >= 2) {
                        temp.sortWith(DescendingTComparatorAlt<WifiItem>())
                        temp.forEachIndexed { index, it ->
                            // keep only the first entry of the sorted group
                            if (index > 0) {
                                // Each member of a group repeats this marking, so the removal list
                                // can hold the same item several times; removeAll removes it all
                                // the same. Example: three entries named Home add two items per
                                // pass, six in all, and two of the three Home entries are removed.
                                wifiTempRemoveList.add(it)
                            }
                        }
                    }
                }
                wifiList.removeAll(wifiTempRemoveList)

                // Kotlin's sortWith is stable, so the second sort below decides the order and
                // items it ranks equal keep the order of the first sort.
                if (wifiList.size > 1) {
                    wifiList.sortWith(AscendingSComparator<WifiItem>())
                }
                if (wifiList.size > 1) {
                    wifiList.sortWith(DescendingTComparator<WifiItem>())
                }

                // Only a presenter that allows selection gets the phone's own network moved to the
                // top; otherwise the sorted list is returned as is.
                if (presenter.canSelect) {
                    var wifiEqualsPhoneWifi: WifiItem? = null
                    // move the network the phone is connected to to the top
                    for (item in wifiList) {
                        val ssid = item.wifiName
                        // With no phone SSID the comparison is against an empty string.
                        val phoneSsid = phoneWifiName ?: ""
                        // Matches on the raw names ignoring case, or on the names after
                        // WifiFormatter.normalize, also ignoring case; only the first match in
                        // sorted order is taken.
                        if (ssid.equals(phoneSsid, ignoreCase = true) ||
                            WifiFormatter.normalize(ssid).equals(WifiFormatter.normalize(phoneSsid), ignoreCase = true)
                        ) {
                            wifiEqualsPhoneWifi = item
                            break
                        }
                    }

                    if (wifiEqualsPhoneWifi != null) {
                        // Removing and inserting at index 0 keeps the order of all other items.
                        wifiList.remove(wifiEqualsPhoneWifi)
                        wifiList.add(0, wifiEqualsPhoneWifi)
                    }
                    return wifiList
                }

                return wifiList
            }

            19 -> {
                val presenter = arg1 as BpEcgSettingsFragmentPresenter
                val newSettings = arg2 as EcgDeviceSettings
                presenter.deviceSettings.save(newSettings)
                // Returns Unit because the caller only needs to know the save finished.
                return Unit
            }

            20 -> {
                val presenter = arg2 as TimelineCategoryPresenter
                val measurementId = arg1 as String
                // Format settings are refreshed on the presenter before the lookup.
                presenter.formatSettings = presenter.profileSyncContext.getFormatSettings()

                val measurement = presenter.measurementRepository.find(presenter.type, measurementId)
                // Medicines from the measurement's device, or an empty list when the measurement
                // or its device is missing.
                val values = measurement?.getDevice()?.getMedicines() ?: emptyList()

                val mEcgDevice = presenter.userMigrationManager.getUserSettings()
                if (measurement != null)
                    // reportData is replaced only when the measurement exists; otherwise the
                    // presenter keeps its previous value.
                    presenter.reportData = presenter.ecgReportManager.getEcgMeasurementStatus(measurement.getId())
                // The Triple may carry a null measurement; the caller has to handle that case.
                return Triple(measurement, values, mEcgDevice)
            }

            21 -> {
                val presenter = arg1 as TimelineCategoryPresenter
                val reportData = arg2 as TalvoMexReportData

                // The creation time of the report is wrapped with the current format settings so
                // the caller can show when the PDF was made.
                val pdfFormattedDataWrapper =
                    DateTimeFormatData(presenter.profileSyncContext.getFormatSettings(), reportData.createdAt)
                val file =
                    presenter.ecgReportManager.createReportPdf(presenter.context!!, reportData)
                return Pair(file, pdfFormattedDataWrapper)
            }

            3 -> {
                val presenter = arg1 as AlarmSettingsPresenter
                val goalData = arg2 as ActivityGoalData
                return presenter.goalsLogic.saveGoal(goalData)
            }

            4 -> {
                val presenter = arg1 as ActivityPulseDetailsFragmentPresenter
                val selectedDate = arg2 as Date
                val pulseCircles = presenter.selectMeasurement(selectedDate.time) as ActivityPulseCircles
                // The goal is looked up for the start of the selected day, not the exact selected
                // time.
                val measurementInformation = presenter.goalsManager.getActivityGoal(startOfDay(selectedDate.time))
                val additionalMeasurementInfoData =
                    if (measurementInformation.maxActivityPulse == null || measurementInformation.minActivityPulse == null) {
                        presenter.withDefaultZone(measurementInformation)
                    } else {
                        measurementInformation
                    }

                return Pair(pulseCircles, additionalMeasurementInfoData)
            }

            5 -> {
                val presenter = arg1 as ECGDetailsFragmentPresenter
                val selectedDate = arg2 as Date

                val ecgRecord = presenter.selectMeasurement(selectedDate.time) as EcgRecord
                // The ECG record's report status is fetched by record id and paired with the
                // record.
                val result = presenter.ecgProvider.getEcgMeasurementStatus(ecgRecord.id)

                return Pair(ecgRecord, result)
            }

            6 -> {
                val presenter = arg1 as WaterDetailsFragmentPresenter
                val selectedDate = arg2 as Date
                // Results go straight into presenter fields, so the branch returns Unit.
                presenter.selectedMeasurement = presenter.selectMeasurement(selectedDate.time)
                presenter.goal = presenter.goalsManager.getWaterGoal(selectedDate.time)
                return Unit
            }

            7 -> {
                val presenter: CategoryDetailsFragmentPresenter<*> = arg1 as WeightFragmentPresenter
                val goal = arg2 as Goal
                // The target weight and tempo come from the goal passed in; the first argument is
                // always false here.
                return presenter.goalsManager.saveWeightGoal(
                    false,
                    goal.targetWeight,
                    goal.tempo
                )
            }

            8 -> {
                val presenter = arg1 as ArticleListPresenter
                val context = arg2 as Context
                // Builds the list items from the repository's entries for the presenter's current
                // category; kind 9 does the same for the other article presenter.
                return presenter.buildItems(
                    context,
                    presenter.repository.getCategoryList<Nothing>(presenter.category)
                )
            }

            9 -> {
                val presenter = arg1 as HealthyArticlesListPresenter
                val context = arg2 as Context
                return presenter.buildItems(
                    context,
                    presenter.repository.getCategoryList<Nothing>(presenter.category)
                )
            }

            10 -> {
                val skuId = arg1 as String
                val presenter = arg2 as InAppPurchasePresenter
                // The when must cover every ProductType. Any MATTER_OF_HEARTS purchase counts as
                // 1; for CARDIOLYSE the pack size comes from the SKU string, and an unknown SKU
                // gives 0. Example: CARDIOLYSE with mycardiopro_pack100 gives 100.
                val count = when (presenter.billingConfig.product) {
                    ProductType.MATTER_OF_HEARTS -> 1

                    ProductType.CARDIOLYSE -> {
                        when (skuId) {
                            "mycardiopro_pack10" -> 10

                            "mycardiopro_pack100" -> 100

                            "mycardiopro_pack1" -> 1

                            else -> 0
                        }
                    }
                }

                // 30 only for the MATTER_OF_HEARTS 30-day SKU; null otherwise, which selects the
                // unchanged-config update below.
                val currentDays =
                    if (presenter.billingConfig.product == ProductType.MATTER_OF_HEARTS && skuId == "herzenssache_30days")
                        30 else null

                when (presenter.billingConfig.product) {
                    ProductType.MATTER_OF_HEARTS -> {
                        if (currentDays != null) {
                            // Keeps the stored CARDIOLYSE data and replaces the MATTER_OF_HEARTS
                            // part with the 30 days.
                            presenter.billingLogic.update(
                                app.product.model.ProductPurchaseData(
                                    presenter.billingConfig.product,
                                    presenter.billingConfig.cardiolyse,
                                    PurchaseRalviRoData(
                                        currentDays
                                    )
                                )
                            )
                        } else {
                            presenter.billingLogic.update(presenter.billingConfig)
                        }
                    }

                    ProductType.CARDIOLYSE -> {
                        // Replaces the CARDIOLYSE part with the pack count and keeps the stored
                        // heartMatters data.
                        presenter.billingLogic.update(
                            app.product.model.ProductPurchaseData(presenter.billingConfig.product, PurchaseCardiolyseData(count), presenter.billingConfig.heartMatters)
                        )
                    }
                }

                // Products are synced after the local billing update.
                presenter.profileLogic.syncProducts()
                return Unit
            }

            11 -> {
                val selectedEcgIds = arg1 as List<String>
                val uploadForm = arg2 as TalvoMexDashboardFragmentPresenter

                // One Boolean per id, in input order: true when the remote fetch did not throw,
                // false when it did.
                val results = selectedEcgIds.map { id ->
                    val manager = uploadForm.settingsStore
                    // The id is parsed outside the try, so a non-numeric id throws out of the
                    // whole job instead of being counted as a failure.
                    val ecgId = java.lang.Integer.parseInt(id)
                    try {
                        AppLog.log("createNewReport ecgId: $ecgId")
                        val gcResults = manager.talvoMexRemoteRepo.getEntry(ecgId)
                        // Only a report with error code 0 is stored locally, but the id still counts
                        // as a success because no exception was thrown.
                        if (gcResults.errorCode == 0) {
                            manager.talvoMexLocalRepo.saveAll(listOf(gcResults))
                        }
                        return@map true
                    } catch (e: Exception) {
                        AppLog.logError(e)
                        return@map false
                    }
                }

                // Example: ids 5 and 7 where fetching 7 throws give [true, false], so failureFound
                // is true and is the job's result.
                val failureFound = results.any { !it }

                val manager = uploadForm.settingsStore
                // After the per-id fetches, the local store is rebuilt from the remote list:
                // cleared first, then saved.
                val reportIds = manager.talvoMexRemoteRepo.getList()
                manager.talvoMexLocalRepo.clearAll()
                manager.talvoMexLocalRepo.saveSettings(
                    reportIds
                )
                // Syncs products again after the local store is rebuilt.
                uploadForm.settingsStore.userProfileLogic.syncProducts()
                return failureFound
            }

            12 -> {
                val presenter = arg1 as TalvoMexDashboardFragmentPresenter
                val reportData = arg2 as TalvoMexReportData
                // Same result shape as kind 21, using this presenter's providers: the PDF file and
                // the report's creation time with format settings.
                val pdfFormattedDataWrapper =
                    DateTimeFormatData(presenter.contextProvider.getFormatSettings(), reportData.createdAt)
                val file = presenter.settingsStore.createReportPdf(
                    presenter.context!!,
                    reportData
                )
                return Pair(file, pdfFormattedDataWrapper)
            }

            13 -> {
                // The saved reports, the report found by this record name and the format settings
                // are loaded together for the caller.
                val presenter = arg2 as ReportInfoPresenter
                val recordId = arg1 as String
                val formatSettings = presenter.provider.getFormatSettings()
                val reports = presenter.source.getSavedReports()
                val report = presenter.source.talvoMexLocalRepo.findMeasurementByName(recordId)
                return Triple(reports, report, formatSettings)
            }

            14 -> {
                val presenter = arg1 as ReportInfoPresenter
                val selectedDate = arg2 as Date
                // The selected time is used as the lookup key; when no report matches, the !!
                // throws a NullPointerException.
                val report = presenter.source.talvoMexLocalRepo.findMeasurementById(selectedDate.time)
                return report!!
            }

            15 -> {
                val presenter = arg1 as ABasePairingConnectFragmentPresenter
                val arguments = arg2 as ActivityGoalSelectionViewModel.ActivityGoalSelectionArgumentsItem
                // Saves the goal chosen in the selection arguments; kind 16 saves a goal passed in
                // directly.
                val activityGoal =
                    presenter.goalsLogic.saveGoal(arguments.currentGoal)

                return activityGoal
            }

            16 -> {
                val presenter = arg1 as ABasePairingConnectFragmentPresenter
                val goalData = arg2 as ActivityGoalData
                val activityGoal =
                    presenter.goalsLogic.saveGoal(goalData)

                return activityGoal
            }

            22 -> {
                val presenter = arg1 as TimelineFragmentPresenter
                val filterSetup = arg2
                // Stores the timeline filter selection; arg2 must be a SelectionState.
                presenter.dataStore.repository.store(filterSetup as app.settings.SelectionState)
                return Unit
            }

            23 -> {
                val medicationId = arg1 as String
                val presenter = arg2 as TimelineFragmentPresenter
                return presenter.idGenerator.getByKey(medicationId)
            }

            else -> {
                // Every kind without its own branch, including any unlisted number, runs the
                // export.
                return exportReport()
            }
        }
    }

    /**
     * Collects the records of the selected categories in the configured date range and writes them
     * as a PDF or CSV file, with an extra per-time-period statistics block for blood pressure.
     * Returns the export file for the chosen type, and the !! throws when the exporter gives null.
     */
    private fun exportReport(): Any {
        val presenter = arg1 as TimelineFragmentPresenter
        val exportConfig = arg2 as ExportQueryConfig

        val selectionCallback = presenter.resourceProvider

        // Deletes older exports for every export type first, so only the new file remains.
        for (exportType in ExportType.values()) {
            selectionCallback.documentExporter.delete(selectionCallback.context, exportType.extension)
        }

        // Format settings are refreshed before any values are formatted.
        selectionCallback.formatSettings = selectionCallback.dateTimeFormatLogic.getFormatSettings()

        // LinkedHashMap keeps categories in the order they are processed, which is the order they
        // appear in the file.
        val filterMeasurementMap = LinkedHashMap<MeasurementCategory, List<Any?>>()
        val displayValuesMap = LinkedHashMap<MeasurementCategory, Map<String, String>>()
        var bpSections: List<ReportSection>? = null

        // with the A1c option, blood glucose is always part of the export
        if (exportConfig.hb1acSelected && !exportConfig.categories.contains(MeasurementCategory.BLOOD_GLUCOSE)) {
            val categories = mutableListOf<MeasurementCategory>()
            categories.addAll(exportConfig.categories)
            categories.add(MeasurementCategory.BLOOD_GLUCOSE)
            exportConfig.categories = categories
        }
        for (measurementCategory in exportConfig.categories) {
            val measurementType = measurementCategory.measurementCategory
            // Categories with a measurement type read from that type's repository; COMMENT and
            // MEDICATION use their own repositories; any other category gives null and is skipped.
            // Each list is sorted by time with the matching comparator.
            val filteredRecords: List<Any?>? = when {
                measurementType != null ->
                    selectionCallback.measurementLogic.getRepository(measurementType)
                        .getBetween(exportConfig.startDate, exportConfig.endDate)
                        .sortedWith(MeasurementTimeComparator())

                measurementCategory == MeasurementCategory.COMMENT ->
                    selectionCallback.commentRepo
                        .getBetween(exportConfig.startDate, exportConfig.endDate)
                        .sortedWith(CommentTimeComparator())

                measurementCategory != MeasurementCategory.MEDICATION -> null

                else ->
                    selectionCallback.medicationRepo
                        .getBetween(exportConfig.startDate, exportConfig.endDate)
                        .sortedWith(MedicationTimeComparator())
            }
            // Empty results are left out, so categories with no records get no section in the
            // export.
            if (filteredRecords != null && filteredRecords.isNotEmpty()) {
                filterMeasurementMap[measurementCategory] = filteredRecords
                when (measurementCategory) {
                    MeasurementCategory.BLOOD_PRESSURE -> {
                        val bpMeasurementList = filteredRecords as? List<BloodPressureMeasurement>

                        // One section per TimePeriod value, each with min, max and average rows
                        // for systolic, diastolic and pulse.
                        bpSections = TimePeriod.values().map { timePeriod ->
                            val rangeStart: Calendar = timePeriod.createStartCalendar()
                            val rangeEnd: Calendar = timePeriod.createEndCalendar()
                            val bpItems = bpMeasurementList?.filter {
                                // measurement times are compared in UTC
                                val time = SyncableModel.DateHelper.secondsToDate(it as SyncableModel).time
                                val nowInLocalTime: Calendar = Calendar.getInstance()
                                val dayRef: Calendar = Calendar.getInstance()
                                dayRef.timeZone = TimeZone.getTimeZone("UTC")
                                copyDate(dayRef, nowInLocalTime)
                                dayRef.timeInMillis = time

                                // Keeps readings whose hour and minute fields are each within the
                                // period's start and end hour and minute, comparing the fields one
                                // by one.
                                dayRef.get(Calendar.HOUR_OF_DAY) >= rangeStart.get(Calendar.HOUR_OF_DAY) &&
                                        dayRef.get(Calendar.MINUTE) >= rangeStart.get(Calendar.MINUTE) &&
                                        dayRef.get(Calendar.HOUR_OF_DAY) <= rangeEnd.get(Calendar.HOUR_OF_DAY) &&
                                        dayRef.get(Calendar.MINUTE) <= rangeEnd.get(Calendar.MINUTE)
                            }

                            // With no matching readings every min and max is 0. Example: systolic
                            // values 120 and 130 give min 120 and max 130.
                            val minSystolic = bpItems?.minByOrNull { it.systolic }?.systolic ?: 0
                            val minDiastolic = bpItems?.minByOrNull { it.diastolic }?.diastolic ?: 0
                            val minPulse = bpItems?.minByOrNull { it.pulseRate }?.pulseRate ?: 0
                            val maxSystolic = bpItems?.maxByOrNull { it.systolic }?.systolic ?: 0
                            val maxDiastolic = bpItems?.maxByOrNull { it.diastolic }?.diastolic ?: 0
                            val maxPulse = bpItems?.maxByOrNull { it.pulseRate }?.pulseRate ?: 0

                            val avgSystolic: Int
                            val avgDiastolic: Int
                            val avgPulse: Int
                            // averageOf is called only on a non-empty list; an empty period
                            // reports average 0.
                            if (bpItems != null && bpItems.isNotEmpty()) {
                                avgSystolic = averageOf(bpItems) { it.systolic }
                                avgDiastolic = averageOf(bpItems) { it.diastolic }
                                avgPulse = averageOf(bpItems) { it.pulseRate }
                            } else {
                                avgPulse = 0
                                avgSystolic = 0
                                avgDiastolic = 0
                            }

                            // one row each for systole, diastole and pulse: min, max, average
                            val systole = StatRow(
                                selectionCallback.context.getString(R.string.systole_short),
                                minSystolic, maxSystolic, avgSystolic
                            )
                            val diastole = StatRow(
                                selectionCallback.context.getString(R.string.diastole_short),
                                minDiastolic, maxDiastolic, avgDiastolic
                            )
                            val pulse = StatRow(
                                selectionCallback.context.getString(R.string.pulse),
                                minPulse, maxPulse, avgPulse
                            )

                            ReportSection(timePeriod, listOf(systole, diastole, pulse))
                        }
                    }

                    MeasurementCategory.ACTIVITY -> {
                        val c = MeasurementCategory.ACTIVITY
                        val percent = selectionCallback.context.getString(R.string.percentage)
                        // Each activity record maps to its steps as a whole percentage of that
                        // day's activity goal, using integer division. Example: 7500 steps with a
                        // goal of 10000 gives 75 followed by the percent label.
                        val percentValue = (filteredRecords as List<ActivityData>)
                            .associate {
                                val date = SyncableModel.DateHelper.secondsToDate(it as SyncableModel)
                                val goal = selectionCallback.goalsLogic.getActivityGoal(date.time)
                                it.id to "${it.steps * 100 / goal.activityGoal} $percent"
                            }
                        displayValuesMap[c] = percentValue
                    }

                    MeasurementCategory.SLEEP -> {
                        val c = MeasurementCategory.SLEEP
                        // Each sleep record maps to the sleep goal of its day as text, keyed by
                        // record id like the activity values.
                        val hoursValue = (filteredRecords as List<SleepData>)
                            .associate {
                                val date = SyncableModel.DateHelper.secondsToDate(it as SyncableModel)
                                val goal = selectionCallback.goalsLogic.getSleepGoal(date.time)
                                it.id to "${goal.goal}"
                            }
                        displayValuesMap[c] = hoursValue
                    }

                    else -> {}
                }
            }
        }

        val exportFilename: String = when (exportConfig.exportType) {
            ExportType.PDF -> {
                PdfTableReport(
                    selectionCallback.context,
                    selectionCallback.documentExporter,
                    exportConfig,
                    selectionCallback.userProfileLogic,
                    selectionCallback.userSessionLogic,
                    selectionCallback.formatSettings
                ).run {
                    // The writer starts a new document at page 0 with the first line at y 50 and
                    // opens the first page before anything is queued.
                    writer.document = PdfDocument()
                    writer.pageNumber = 0
                    writer.yPosition = 50f
                    writer.startNewPage()

                    // Content is first queued as items and drawn in a single pass below, so page
                    // breaks are handled in one place.
                    val items = mutableListOf<PdfItem>()

                    val title = context.getString(R.string.user_details)
                    items.add(TextItem(title, true))
                    // An empty non-bold text adds a blank line after the title.
                    items.add(TextItem("", false))

                    buildHeaders().forEach { headerItem ->
                        items.add(TextItem(headerItem, false))
                    }

                    filterMeasurementMap.forEach { (measurementCategory, measurementList) ->
                        val selectedReadingField =
                            displayValuesMap[measurementCategory]

                        val columns = ExportColumns.buildColumns(
                            measurementCategory,
                            context,
                            userProfileLogic.getUserSettings(),
                            this.exportRange
                        )

                        // A HeaderItem adds vertical space before each category's bold name and
                        // table.
                        items.add(HeaderItem())
                        items.add(TextItem(getCategoryName(measurementCategory), true))
                        items.add(
                            createTable(
                                columns,
                                measurementList,
                                selectedReadingField
                            )
                        )
                        if (measurementCategory == MeasurementCategory.BLOOD_PRESSURE) {
                            // Blood pressure is followed by a bold title and one table per time
                            // period, built from the range columns and that section's stat rows.
                            items.add(SpacerItem())
                            items.add(TextItem(context.getString(2131821561), true))

                            bpSections?.forEach { reportSection ->
                                items.add(HeaderItem())
                                items.add(
                                    TextItem(
                                        (reportSection.group as TimePeriod).provideTimeRangeTitle(
                                            context,
                                            dateTimeFormatSettings
                                        ),
                                        true
                                    )
                                )

                                items.add(
                                    createTable(
                                        ExportColumns.buildRangeColumns(context),
                                        reportSection.items,
                                        selectedReadingField
                                    )
                                )
                            }
                        }
                    }

                    items.forEach {
                        // A page break may happen before any item is drawn.
                        writer.checkPageBreak()
                        when (it) {
                            is TableItem -> {
                                val categoryTable = it.table
                                // Each table starts with its header row, and the header is drawn
                                // again whenever a page break happens between rows, so every page
                                // holding part of a table begins with headers.
                                drawTableRow(categoryTable, categoryTable.header, true)
                                categoryTable.rows.forEach { tableRow ->
                                    if (writer.checkPageBreak()) {
                                        drawTableRow(
                                            categoryTable,
                                            categoryTable.header,
                                            true
                                        )
                                    }
                                    drawTableRow(categoryTable, tableRow, false)
                                }
                            }

                            is TextItem -> {
                                // Text is drawn at x 50 and moves the cursor 10 units down; header
                                // and spacer items only move the cursor by their own height.
                                writer.drawText(it.bold, it.text, 50f, writer.yPosition)
                                writer.yPosition += 10f
                            }

                            is HeaderItem -> {
                                writer.yPosition += it.headerHeight
                            }

                            is SpacerItem -> {
                                writer.yPosition += it.spacing
                            }
                        }
                    }

                    // finish the last page
                    writer.document.finishPage(writer.currentPage)
                    // The file name is built after drawing and the document is written under it;
                    // the name is the result of this branch.
                    val filename = buildFileName()
                    cacheRepo.writePdf(
                        context,
                        writer.document,
                        filename
                    )

                    filename
                }
            }

            ExportType.CSV -> {
                // The CSV path writes in the same order as the PDF path: user details, the header
                // lines, then one block per category.
                CsvExporter(
                    selectionCallback.context,
                    selectionCallback.documentExporter,
                    exportConfig,
                    selectionCallback.userProfileLogic,
                    selectionCallback.userSessionLogic,
                    selectionCallback.formatSettings,
                ).run {
                    val title = context.getString(R.string.user_details)
                    append(title)
                    appendNewline()
                    buildHeaders().forEach {
                        append(it)
                        appendNewline()
                    }
                    filterMeasurementMap.forEach { (measurementCategory, measurementList) ->
                        // add 4 empty lines to separate datasets
                        for (i in 0..3) {
                            appendNewline()
                        }

                        val calculatedColumnData =
                            displayValuesMap[measurementCategory]
                        append(getCategoryName(measurementCategory))
                        appendNewline()
                        // columns heading title
                        append(
                            ExportColumns.buildColumns(
                                measurementCategory,
                                context,
                                userProfileLogic.getUserSettings(),
                                this.exportRange
                            ).joinToString(transform = FirstFieldSelector.INSTANCE as (TableColumn) -> CharSequence)
                        )
                        appendNewline()

                        measurementList.forEach { measurement ->
                            val csvLine = buildRows(
                                measurement,
                                calculatedColumnData
                            )
                            // Empty rows are skipped; cells of the other rows are joined with the
                            // export type's separator.
                            if (csvLine.isNotEmpty()) {
                                append(csvLine.joinToString(exportType.separator))
                                appendNewline()
                            }
                        }

                        if (measurementCategory == MeasurementCategory.BLOOD_PRESSURE) {
                            appendNewline()
                            val timeRangeTitle = context.getString(2131821561)
                            append(timeRangeTitle)
                            appendNewline()

                            bpSections?.forEach { reportSection ->
                                for (i in 0..3) {
                                    appendNewline()
                                }
                                append((reportSection.group as TimePeriod).provideTimeRangeTitle(context, dateTimeFormatSettings))
                                appendNewline()

                                // The range-table heading takes its cell text through
                                // SecondFieldSelector, not the selector used for category
                                // headings.
                                append(ExportColumns.buildRangeColumns(context).joinToString(transform = SecondFieldSelector.INSTANCE as (TableColumn) -> CharSequence))
                                appendNewline()
                                reportSection.items.forEach { data ->
                                    val csvLine = buildRows(
                                        data,
                                        calculatedColumnData
                                    )
                                    if (csvLine.isNotEmpty()) {
                                        append(csvLine.joinToString(exportType.separator))
                                        appendNewline()
                                    }
                                }
                            }
                        }

                    }
                    val filename = buildFileName()
                    // The buffer is saved under the built name and then cleared, so this exporter
                    // instance starts its next write empty.
                    cacheRepo.saveRecord(filename, exportType.extension, buffer.toString(), false)
                    buffer.clear()
                    filename
                }
            }
        }
        // The file is looked up by the name from whichever branch ran and the extension of the
        // chosen type.
        return selectionCallback.documentExporter.getExportFile(
            selectionCallback.context,
            exportFilename,
            exportConfig.exportType.extension
        )!!
    }

}
