/*
 * Contact screen fragment that drives a DeviceTypePresenter through its callbacks. onCancelled
 * builds a support mail: seven values from the presenter's model and the device fill a format
 * string from resources, and when the model's flagDirty is set, LogManager's two cache logs are
 * merged into one file and attached through FileProvider. onSubmitted opens the extended logging
 * screen. onResume starts a background presenter job, and createContentView binds the presenter to
 * the form layout and wires the description field's touch and focus listeners. createPresenter
 * throws unless all three public fields were set beforehand.
 */
package ui.contactlog;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.analytics.ViewBindingInflater;
import app.dashboard.chart.LogManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.SyncStatusChecker;
import app.data.contracts.DocumentExporter;
import app.databinding.ScrollButtonBinding;
import app.device.model.DeviceType;
import app.devicesettings2.DeviceCleanupTask;
import app.devicesettings2.DeviceListSuccessHandler;
import app.devicesettings2.DeviceTypePresenter;
import app.model8.TextValidationItem;
import app.resourcemap.DeviceResources;
import app.ui.dialog.BaseMvpFragment;

import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.ui.activity.EmptyIntentInitializer;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;

import de.renvivex.mvplib.presenter.MVPPresenter;

import density.ModelMappers;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

public final class ContactFormFragment extends HiltContactFormFragment implements DeviceTypePresenter.ContactFormCallbacks {
    public static final int $stable = 0;
    /**
     * Null until set from outside; createPresenter reads all three, in the order dataLogic,
     * contactFormLogic, deviceTypeResourceProvider.
     */
    public DeviceResources deviceTypeResourceProvider;
    public MeasurementDataLogic dataLogic;
    public SyncStatusChecker contactFormLogic;

    @Override
    public final Integer getMenuResId() {
        return 2131820819;
    }

    @Override
    public final BaseMvpFragment.NavigationType getNavigationType() {
        return BaseMvpFragment.NavigationType.BACK;
    }

    /**
     * Assembles a mail intent and starts it so the user can pick a mail app; nothing is reported
     * back to the presenter. The body is contact_email_metadata_message formatted with seven
     * values. A log file is attached only when the model's flagDirty is true and the fragment has
     * a context.
     */
    @Override
    public final void onCancelled() {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setData(Uri.parse("mailto:"));
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.EMAIL", new String[]{getString(R.string.contact_email_address_new)});
        intent.putExtra("android.intent.extra.SUBJECT", getString(R.string.contact_email_subject));
        String release = Build.VERSION.RELEASE;
        Intrinsics.checkNotNullExpressionValue(release, "RELEASE");
        int sdkInt = Build.VERSION.SDK_INT;
        String metadataMessage = getString(R.string.contact_email_metadata_message);
        Intrinsics.checkNotNullExpressionValue(metadataMessage, "getString(R.string.contact_email_metadata_message)");
        // The order must match the specifiers in contact_email_metadata_message: 0 status text, 1
        // app version literal, 2 OS line, 3 device name, 4 topic text, 5 device type names, 6 note
        // text. For SDK_INT 33 and RELEASE "13", args[2] is "Android: 33 (13)".
        Object[] args = new Object[7];
        args[0] = ((DeviceTypePresenter) this.mPresenter).statusText.get();
        args[1] = "1.6.0";
        args[2] = "Android: " + sdkInt + " (" + release + ")";
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(model, "model");
        String lowerModel = model.toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lowerModel, "this as java.lang.String).toLowerCase()");
        Intrinsics.checkNotNullExpressionValue(manufacturer, "manufacturer");
        String lowerManufacturer = manufacturer.toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lowerManufacturer, "this as java.lang.String).toLowerCase()");
        String deviceName;
        // A case-insensitive prefix test keeps the maker from appearing twice. Manufacturer
        // "maker" with model "Maker M1" uses only the model, passed through
        // ModelMappers.capitalize. "maker" with "M1" gives the capitalized manufacturer, a space
        // and "M1".
        if (lowerModel.startsWith(lowerManufacturer)) {
            deviceName = ModelMappers.capitalize(model);
        } else {
            deviceName = ModelMappers.capitalize(manufacturer) + " " + model;
        }
        args[3] = deviceName;
        DeviceTypePresenter deviceTypePresenter = (DeviceTypePresenter) this.mPresenter;
        Context presenterContext = deviceTypePresenter.getContext();
        String topicText;
        // Without a presenter context, args[4] is null. Otherwise one of three strings is picked:
        // flagEnabled wins over flagSelected, and the third is used when neither is set.
        if (presenterContext != null) {
            TextValidationItem model1 = deviceTypePresenter.deviceTypeModel;
            topicText = presenterContext.getString(model1.flagEnabled.get() ? 2131820814 : model1.flagSelected.get() ? 2131820815 : 2131820813);
        } else {
            topicText = null;
        }
        args[4] = topicText;
        TextValidationItem deviceTypeModel = ((DeviceTypePresenter) this.mPresenter).deviceTypeModel;
        HashSet<DeviceType> deviceTypes = new HashSet<>(deviceTypeModel.selectedDevices);
        DeviceType currentDeviceType = deviceTypeModel.selectedDeviceType;
        // This adds to a copy, so the model's selectedDevices is left as it was after the
        // mail. A HashSet drops a duplicate.
        if (currentDeviceType != null) {
            deviceTypes.add(currentDeviceType);
        }
        ArrayList<String> names = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(deviceTypes, 10));
        for (DeviceType type : deviceTypes) {
            names.add(type.name());
        }
        kotlin.collections.CollectionsKt.toList(names);
        String fallbackText = "";
        String deviceTypeNames = "";
        // Names are separated by ", ", so two types give "A, B". The
        // order follows HashSet iteration, and an empty set gives "".
        for (DeviceType type : deviceTypes) {
            StringBuilder builder = new StringBuilder();
            builder.append(deviceTypeNames);
            if (deviceTypeNames.length() > 0) {
                builder.append(", ");
            }
            builder.append(type.name());
            deviceTypeNames = builder.toString();
        }
        args[5] = deviceTypeNames;
        args[6] = ((DeviceTypePresenter) this.mPresenter).deviceTypeModel.noteText.get();
        // Arrays.copyOf makes a same-length copy, so the format receives exactly these seven
        // values.
        String format = String.format(metadataMessage, Arrays.copyOf(args, 7));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        intent.putExtra("android.intent.extra.TEXT", format);
        DeviceTypePresenter deviceTypePresenter2 = (DeviceTypePresenter) this.mPresenter;
        TextValidationItem textValidationItem;
        androidx.databinding.ObservableBoolean attachFlag;
        // Each link of the chain is null-checked, so a missing presenter, model or flag only skips
        // the attachment; the mail is still started.
        if (deviceTypePresenter2 != null && (textValidationItem = deviceTypePresenter2.deviceTypeModel) != null && (attachFlag = textValidationItem.flagDirty) != null && attachFlag.get()) {
            Context context = getContext();
            if (context != null) {
                // The buffer is flushed before either cache file is read.
                LogManager.INSTANCE.flushBuffer();
                DocumentExporter documentExporter = LogManager.cacheRepo;
                // cacheRepo and application are LogManager statics. Every access here throws
                // UninitializedPropertyAccessException if one was never set, so LogManager has to
                // be initialised before a mail with logs is built.
                if (documentExporter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cacheRepo");
                    throw null;
                }
                Application application = LogManager.application;
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                File bufferFile = documentExporter.getExportFile(application, "log_cache_buffer", "txt");
                String bufferText = null;
                // A read failure, such as a missing file, is swallowed and leaves bufferText null.
                try {
                    bufferText = kotlin.io.FilesKt.readText(bufferFile, kotlin.text.Charsets.UTF_8);
                } catch (Exception unused) {
                }
                DocumentExporter documentExporter2 = LogManager.cacheRepo;
                if (documentExporter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cacheRepo");
                    throw null;
                }
                Application application2 = LogManager.application;
                if (application2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                File logFile = documentExporter2.getExportFile(application2, "log_cache", "txt");
                String logText = null;
                // The same applies to the main log: on failure logText stays null, and a null
                // logText is not treated as empty below.
                try {
                    logText = kotlin.io.FilesKt.readText(logFile, kotlin.text.Charsets.UTF_8);
                } catch (Exception unused) {
                }
                // An empty main log is replaced by the buffered log
                if (logText != null && logText.length() == 0) {
                    logText = bufferText != null ? bufferText : fallbackText;
                    // Cleared because the buffered text now serves as the main log and must not be
                    // appended again. If the buffer was unreadable too, the empty fallback string
                    // is written instead.
                    bufferText = null;
                }
                DocumentExporter documentExporter3 = LogManager.cacheRepo;
                if (documentExporter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cacheRepo");
                    throw null;
                }
                Application application3 = LogManager.application;
                if (application3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                // The combined file is rebuilt from scratch: delete it, write the main log with
                // append false, then append the buffer with append true. Main "A" with buffer "B"
                // gives "AB", while an empty main with buffer "B" gives "B".
                documentExporter3.deleteFile(application3, "log");
                if (logText != null) {
                    DocumentExporter documentExporter4 = LogManager.cacheRepo;
                    if (documentExporter4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cacheRepo");
                        throw null;
                    }
                    documentExporter4.writeFile("log", "txt", logText, false);
                }
                if (bufferText != null) {
                    DocumentExporter documentExporter5 = LogManager.cacheRepo;
                    if (documentExporter5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cacheRepo");
                        throw null;
                    }
                    documentExporter5.writeFile("log", "txt", bufferText, true);
                }
                // file stays null only when getExportFile throws.
                File file = null;
                try {
                    DocumentExporter documentExporter6 = LogManager.cacheRepo;
                    if (documentExporter6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cacheRepo");
                        throw null;
                    }
                    Application application4 = LogManager.application;
                    if (application4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                    file = documentExporter6.getExportFile(application4, "log", "txt");
                } catch (Exception unused) {
                }
                if (file != null) {
                    // getUriForFile turns the cache path into a content URI under this authority,
                    // so a mail app can read it. It throws IllegalArgumentException if the file
                    // lies outside that provider's configured paths.
                    intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(context, "com.obbetia.healthmanager.provider", file));
                }
            }
        }
        // When no app can handle the intent, startActivity throws; the user then sees the
        // contact_email_no_client_msg toast instead of a crash.
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getContext(), R.string.contact_email_no_client_msg, 1).show();
        }
    }

    /**
     * Does nothing when the fragment has no activity; otherwise starts the EXTENDED_LOGGING
     * screen.
     */
    @Override
    public final void onSubmitted() {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentActivity.Companion.start(activity, FragmentActivity.ScreenType.EXTENDED_LOGGING, EmptyIntentInitializer.INSTANCE);
        }
    }

    /**
     * After the base resume, runs the presenter's background job built from DeviceCleanupTask and
     * hands its success result to DeviceListSuccessHandler. requireNonNull throws if the presenter
     * does not exist yet.
     */
    @Override
    public final void onResume() {
        super.onResume();
        DeviceTypePresenter deviceTypePresenter = (DeviceTypePresenter) this.mPresenter;
        Objects.requireNonNull(deviceTypePresenter);
        deviceTypePresenter.doInBackground(17, new DeviceCleanupTask(deviceTypePresenter, 1)).addOnSuccess(new DeviceListSuccessHandler(deviceTypePresenter, 1)).execute();
    }

    /**
     * Inflates the form layout through ViewBindingInflater; SetupBinding receives the resulting
     * ScrollButtonBinding and configures it.
     */
    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final View createContentView(ViewBindingInflater inflate) {
        final class SetupBinding extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            SetupBinding() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                ScrollButtonBinding binding = (ScrollButtonBinding) obj;
                binding.setPresenter((DeviceTypePresenter) ContactFormFragment.this.mPresenter);
                // The submit button starts disabled each time the view is created.
                binding.submitButton.setEnabled(false);
                // Touching the description scrolls to it and focuses it. Losing focus hides the
                // keyboard through FocusChangeListener type 0, with this fragment as its target.
                binding.headerView.descriptionLabel.setOnTouchListener(new ScrollOnTouchListener(binding));
                View descriptionLabel = binding.headerView.descriptionLabel;
                descriptionLabel.setOnFocusChangeListener(new FocusChangeListener(ContactFormFragment.this, 0));
                return kotlin.Unit.INSTANCE;
            }
        }
        return inflate.inflate(2131558488, new SetupBinding());
    }

    /**
     * Returns the presenter or throws for the first field still null.
     */
    @Override
    public final MVPPresenter createPresenter() {
        MeasurementDataLogic measurementDataLogic = this.dataLogic;
        if (measurementDataLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataLogic");
            throw null;
        }
        SyncStatusChecker syncStatusChecker = this.contactFormLogic;
        if (syncStatusChecker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contactFormLogic");
            throw null;
        }
        DeviceResources deviceResources = this.deviceTypeResourceProvider;
        if (deviceResources != null) {
            return new DeviceTypePresenter(this, measurementDataLogic, syncStatusChecker, deviceResources);
        }
        Intrinsics.throwUninitializedPropertyAccessException("deviceTypeResourceProvider");
        throw null;
    }
}
