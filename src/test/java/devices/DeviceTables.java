package devices;

import static android.bluetooth.BluetoothGattCharacteristic.PROPERTY_INDICATE;
import static android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY;
import static android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE;
import static devices.StandInDevice.uuid16;

import app.ble.util.BleUtilKt;
import app.bluetooth2.BtServiceConfig;
import app.constants.IdConstants;
import app.device.mapping.DeviceModelNames;
import app.device.model.DeviceType;
import app.devicespec.BaseDeviceSpecProvider;
import app.devicespec.TimeSpecProvider;
import app.uuid.LongUuidFactory;
import devices.StandInDevice.Frame;
import java.io.ByteArrayOutputStream;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stands in for the devices' own side of their protocols: one table per kind of device that {@link StandInDevice}
 * plays (advertised name and services, the services and characteristics the app's steps use, the answer to each
 * command, the measurements built from values the run gives). Names and the maker's characteristics come from the
 * project's own tables (DeviceModelNames, TimeSpecProvider, BaseDeviceSpecProvider); the standard formats are written as
 * their Bluetooth specifications give them.
 */
public final class DeviceTables {
    private DeviceTables() {
    }

    private static final LongUuidFactory UUIDS = new LongUuidFactory();

    static UUID characteristicOf(BtServiceConfig config) {
        return BleUtilKt.toUuidPair(config, UUIDS).getCharacteristicUuid();
    }

    static UUID serviceOf(BtServiceConfig config) {
        return BleUtilKt.toUuidPair(config, UUIDS).getServiceUuid();
    }

    /** The name the device advertises: the first the app searches its model by. */
    static String advertisedName(DeviceType type) {
        return DeviceModelNames.toDiscoverNames(type).get(0);
    }

    /** Little-endian writer of the specifications' fields. */
    private static final class Fields {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();

        Fields u8(int value) {
            out.write(value & 0xFF);
            return this;
        }

        Fields u16(int value) {
            out.write(value & 0xFF);
            out.write((value >> 8) & 0xFF);
            return this;
        }

        /** IEEE 11073-20601 SFLOAT with exponent 0: a 12-bit signed mantissa. */
        Fields sfloat(int value) {
            return u16(value & 0x0FFF);
        }

        /** IEEE 11073-20601 SFLOAT: a 12-bit signed mantissa, the 4-bit signed exponent (base 10) in the top nibble. */
        Fields sfloat(int mantissa, int exponent) {
            return u16((mantissa & 0x0FFF) | ((exponent & 0x0F) << 12));
        }

        /** Date Time (0x2A08): year uint16, month, day, hours, minutes, seconds. */
        Fields dateTime(LocalDateTime time) {
            return u16(time.getYear()).u8(time.getMonthValue()).u8(time.getDayOfMonth())
                    .u8(time.getHour()).u8(time.getMinute()).u8(time.getSecond());
        }

        byte[] bytes() {
            return out.toByteArray();
        }
    }

    /**
     * A BF600-series scale: the Weight Scale Service (0x181D, Weight Measurement 0x2A9D) and the Body Composition
     * Service (0x181B, Body Composition Measurement 0x2A9C), both indicated; the Current Time Service (0x1805, Current
     * Time 0x2A2B) whose clock the app sets; and the maker's characteristics where the project's tables put them: the
     * take-measurement one (TimeSpecProvider.withBody), answering a request (the byte 0) with 1, the code the app's
     * take-measurement step reads as "measuring" (TakeMeasurementRequestRepo: 1 success, 2 syncing), and the user
     * list one (DataTypeSpecProvider.createQuery), answering the list request (the byte 0) with an entry per user on
     * the scale, then the end frame (or the empty-list frame), marked as Bf600CommandType marks them.
     */
    public static final class Scale implements StandInDevice.Table {
        static final UUID WEIGHT_SCALE = uuid16(0x181D);
        static final UUID WEIGHT_MEASUREMENT = uuid16(0x2A9D);
        static final UUID BODY_COMPOSITION = uuid16(0x181B);
        static final UUID BODY_COMPOSITION_MEASUREMENT = uuid16(0x2A9C);
        static final int TAKE_MEASUREMENT_REQUEST = 0;
        static final int TAKE_MEASUREMENT_STARTED = 1;

        static final UUID CURRENT_TIME_SERVICE = uuid16(0x1805);
        static final UUID CURRENT_TIME = uuid16(0x2A2B);

        /**
         * The User Data Service (UDS 1.0, 0x181C) and its User Control Point (0x2A9F, written and indicated): the
         * Consent procedure (op code 0x02, the user index, the consent code uint16) is answered with the Response Code
         * op code 0x20, the request op code and the result: 0x01 Success when the code is the user's, 0x05 User Not
         * Authorized otherwise (UDS 1.0, 3.2.1.3 and Table 3.5); and its Database Change Increment (0x2A99, uint32,
         * written by the app after it changes the user's data).
         */
        static final UUID USER_DATA = uuid16(0x181C);
        static final UUID USER_CONTROL_POINT = uuid16(0x2A9F);
        static final UUID DATABASE_CHANGE_INCREMENT = uuid16(0x2A99);
        static final int UCP_CONSENT = 0x02;
        static final int UCP_RESPONSE_CODE = 0x20;
        static final int UCP_SUCCESS = 0x01;
        static final int UCP_USER_NOT_AUTHORIZED = 0x05;

        /**
         * UDS 1.0 Register New User (User Control Point op code 0x01, the consent code uint16, 3.2.1.1): the scale takes
         * the lowest free user index, from 1 as the app's own fallback numbers a BF600's users (WeightScaleLogic: "index 1
         * is assumed"), keeps the consent code for it and answers Response Code 0x20, the request op code, 0x01 Success
         * and the new index (Table 3.5); the user's data the app then writes are the UDS characteristics Date of Birth
         * (0x2A85: year uint16, month, day), Gender (0x2A8C) and Height (0x2A8E, in cm; GATT Specification
         * Supplement 3.67, 3.100, 3.109) and the activity level in the maker's service where the project's writer puts
         * it (DeviceCommandFunction case 11); written keeps the last value of each.
         */
        static final int UCP_REGISTER_NEW_USER = 0x01;
        static final UUID DATE_OF_BIRTH = uuid16(0x2A85);
        static final UUID GENDER = uuid16(0x2A8C);
        static final UUID HEIGHT = uuid16(0x2A8E);
        public final Map<UUID, byte[]> written = new java.util.concurrent.ConcurrentHashMap<>();
        /** How often the app asked it to take a measurement. */
        public volatile int takeRequests;


        /**
         * The Battery Service (0x180F) with Battery Level (0x2A19, uint8 in %) and the Device Information Service (0x180A)
         * with Model Number (0x2A24: its type's name), Serial Number (0x2A25), Firmware (0x2A26), Hardware (0x2A27) and
         * Software Revision (0x2A28), UTF-8 strings (GATT Specification Supplement 3.27, 3.150, 3.194, 3.104, 3.113,
         * 3.210), all read; what the run gives them (information), which the sync service reads after a pairing.
         */
        static final UUID BATTERY = uuid16(0x180F);
        static final UUID BATTERY_LEVEL = uuid16(0x2A19);
        static final UUID DEVICE_INFORMATION = uuid16(0x180A);
        static final UUID MODEL_NUMBER = uuid16(0x2A24);
        static final UUID SERIAL_NUMBER = uuid16(0x2A25);
        static final UUID FIRMWARE_REVISION = uuid16(0x2A26);
        static final UUID HARDWARE_REVISION = uuid16(0x2A27);
        static final UUID SOFTWARE_REVISION = uuid16(0x2A28);
        private final Map<UUID, byte[]> information = new java.util.concurrent.ConcurrentHashMap<>();

        private final DeviceType type;
        private final UUID takeService;
        private final UUID takeMeasurement;
        private final UUID userListService;
        private final UUID userList;
        private final List<byte[]> users = new ArrayList<>();
        private final Map<Integer, Integer> consentCodes = new java.util.concurrent.ConcurrentHashMap<>();
        private final List<Reading> stored = new ArrayList<>();
        /** The last clock the app set on it (the Current Time value it wrote), or null. */
        public volatile byte[] clock;
        /**
         * The older pairing path's consent trigger (SyncStepFunction's last case, StepFunction3 case 28): the user index
         * with bit 4 set, written on the user-list characteristic, asks the scale to show that user's consent code on
         * its display; the app takes any reply within 1 s as done. The scale shows it (shownConsent) and answers with the
         * request byte; for an index it holds no user for it shows and answers nothing. NOT the device's: the tree shows
         * no reply layout, so the reply echoes the request.
         */
        static final int CONSENT_TRIGGER = 0x10;
        /** The consent code the scale shows on its display (the PIN its user reads off it), or null until asked. */
        public volatile Integer shownConsent;
        /**
         * A scale that asks its user to confirm the new link on it (the app's connect screen says "Confirm on the
         * device" for the BF405, BF500, BF915 and BF980: ABasePairingConnectFragmentPresenter.updateConnectState): it
         * acknowledges the app's first set-up write, the clock, only once the user has confirmed
         * (StandInDevice.confirmOnDevice).
         */
        public volatile boolean confirmsOnScale;

        public Scale(DeviceType type) {
            this(type, type);
        }

        /**
         * A scale of that type whose maker's service (take measurement, user list, clock, activity level) stands where
         * the tables put it for the type addressedAs. The two paths of the tree address a BF500 differently: the spec
         * providers of the newer path (TimeSpecProvider, DataTypeSpecProvider) as a BF600 (service 0xFFF0), the steps of
         * the older pairing path as a BF980 (service 0xFFFF: StepFunction3.customServiceId, StepFunction case 2,
         * ChainedStepFunction; user list 0xFFF1: BleStepFunction2 case 21, SyncStepFunction case 6; settings 0xFFF0:
         * SettingsWriter), so a BF500 paired on the older path is new Scale(BF500, BF980).
         */
        public Scale(DeviceType type, DeviceType addressedAs) {
            this.type = type;
            BtServiceConfig take = new TimeSpecProvider().withBody(addressedAs);
            this.takeService = serviceOf(take);
            this.takeMeasurement = characteristicOf(take);
            BtServiceConfig list = new app.devicespec.DataTypeSpecProvider().createQuery(addressedAs);
            this.userListService = serviceOf(list);
            this.userList = characteristicOf(list);
        }

        /**
         * A user set up on the scale, as a user-list entry lays it out (BTScaleBF600UserListRepoImpl.parseUserData):
         * the mark, the user index, three initials, birth year (low byte first), month, day, height in cm, sex (1
         * female, 0 male) and the activity level's code: the entry's 12 bytes. A BF980's entry is 13 bytes (bf980Entry).
         */
        public void user(int index, String initials, LocalDate born, int heightCm, boolean female, int activityCode) {
            byte[] name = (initials + "   ").substring(0, 3).getBytes(java.nio.charset.StandardCharsets.US_ASCII);
            byte[] entry = new Fields().u8(mark("BF600_GET_USER_LIST_USER_INFO")).u8(index).u8(name[0]).u8(name[1]).u8(name[2])
                    .u16(born.getYear()).u8(born.getMonthValue()).u8(born.getDayOfMonth()).u8(heightCm).u8(female ? 1 : 0)
                    .u8(activityCode).bytes();
            if (type == DeviceType.BF980) entry = bf980Entry(entry);
            synchronized (users) {
                users.add(entry);
            }
        }

        /** NOT the device's: the byte a BF980's user entry holds after the height, which no reader reads. */
        static final int BF980_ENTRY_UNREAD = 0x5A;

        /**
         * A user entry as the BF980 lays it out, the form the Rx user-list reader takes for it (UserListParser: sex at
         * byte 11 and the activity level's code at 12, "one byte later than other devices"): the 12-byte entry with a
         * byte of its own after the height.
         */
        private static byte[] bf980Entry(byte[] entry) {
            byte[] longer = new byte[entry.length + 1];
            System.arraycopy(entry, 0, longer, 0, 10);
            longer[10] = (byte) BF980_ENTRY_UNREAD;
            System.arraycopy(entry, 10, longer, 11, entry.length - 10);
            return longer;
        }

        /** Its battery level and the revisions it reports (the model number is its type's name). */
        public void information(int batteryPercent, String serial, String hardware, String firmware, String software) {
            information.put(BATTERY_LEVEL, new byte[]{(byte) batteryPercent});
            information.put(MODEL_NUMBER, type.name().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            information.put(SERIAL_NUMBER, serial.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            information.put(HARDWARE_REVISION, hardware.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            information.put(FIRMWARE_REVISION, firmware.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            information.put(SOFTWARE_REVISION, software.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }

        /** The consent code (the PIN the scale shows) of a user set up on it. */
        public void consent(int index, int code) {
            consentCodes.put(index, code);
        }

        /**
         * A weighing kept on the scale for its user (taken while no app was linked): the scale sends it, as weighed gives
         * it, once that user is identified on the link, right after it grants the user's consent (a Weight Scale that
         * stores measurements sends a user's stored ones after that user's UDS Consent succeeds: WSS 1.0, 3.1, and UDS
         * 1.0, 3.2.1.3).
         */
        public void stored(Reading r) {
            synchronized (stored) {
                stored.add(r);
            }
        }

        /** The consent code the scale keeps for a user index, or null. */
        public Integer consentOf(int index) {
            return consentCodes.get(index);
        }

        private boolean hasUser(int index) {
            for (byte[] entry : users) if ((entry[1] & 0xFF) == index) return true;
            return false;
        }

        /** The activity level's characteristic in the maker's service, by type (DeviceCommandFunction case 11). */
        private UUID activityLevel() {
            switch (type) {
                case BF105: case BF405: case BF720: case BF915: case BF950: case BF1000: return uuid16(4);
                case BF500: case BF980: return uuid16(0xFFF2);
                default: return uuid16(0xFFF3);
            }
        }

        /** The first byte of a user-list frame, as the project's table (Bf600CommandType) marks it. */
        static int mark(String frame) {
            try {
                java.lang.reflect.Field prefix = obbetia.device.Bf600CommandType.class.getDeclaredField("prefix");
                prefix.setAccessible(true);
                return ((byte[]) prefix.get(obbetia.device.Bf600CommandType.valueOf(frame)))[0];
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        /** One weighing, as the run gives it. */
        public static final class Reading {
            final LocalDateTime time;
            final int user;
            final double kg;
            final double heightM;
            final double fatPercent;
            final int basalKj;
            final double musclePercent;
            final double softLeanKg;
            final double waterKg;
            final double impedanceOhm;

            public Reading(LocalDateTime time, int user, double kg, double heightM, double fatPercent, int basalKj,
                           double musclePercent, double softLeanKg, double waterKg, double impedanceOhm) {
                this.time = time;
                this.user = user;
                this.kg = kg;
                this.heightM = heightM;
                this.fatPercent = fatPercent;
                this.basalKj = basalKj;
                this.musclePercent = musclePercent;
                this.softLeanKg = softLeanKg;
                this.waterKg = waterKg;
                this.impedanceOhm = impedanceOhm;
            }
        }

        /**
         * The frames a weighing sends. Weight Measurement (WSS 1.0, 3.2): flags 0x0E (SI, time stamp, user ID, BMI and
         * height present), weight uint16 in 0.005 kg, time stamp, user ID, BMI uint16 in 0.1 kg/m2, height uint16 in
         * 0.001 m. Body Composition Measurement (BCS 1.0, 3.2): flags uint16 0x0398 (basal metabolism, muscle
         * percentage, soft lean mass, body water mass, impedance present), body fat uint16 in 0.1 %, basal metabolism
         * uint16 in kJ, muscle uint16 in 0.1 %, soft lean mass and body water mass uint16 in 0.005 kg, impedance uint16
         * in 0.1 ohm.
         */
        public List<Frame> weighed(Reading r) {
            double bmi = r.kg / (r.heightM * r.heightM);
            byte[] weight = new Fields().u8(0x0E).u16((int) Math.round(r.kg / 0.005)).dateTime(r.time).u8(r.user)
                    .u16((int) Math.round(bmi * 10)).u16((int) Math.round(r.heightM * 1000)).bytes();
            byte[] body = new Fields().u16(0x0398).u16((int) Math.round(r.fatPercent * 10)).u16(r.basalKj)
                    .u16((int) Math.round(r.musclePercent * 10)).u16((int) Math.round(r.softLeanKg / 0.005))
                    .u16((int) Math.round(r.waterKg / 0.005)).u16((int) Math.round(r.impedanceOhm * 10)).bytes();
            return StandInDevice.frames(new Frame(WEIGHT_MEASUREMENT, weight), new Frame(BODY_COMPOSITION_MEASUREMENT, body));
        }

        @Override
        public String name() {
            return advertisedName(type);
        }

        @Override
        public List<UUID> advertisedServices() {
            return List.of(WEIGHT_SCALE, BODY_COMPOSITION);
        }

        @Override
        public Map<UUID, Map<UUID, Integer>> services() {
            Map<UUID, Map<UUID, Integer>> services = StandInDevice.services(WEIGHT_SCALE, WEIGHT_MEASUREMENT, PROPERTY_INDICATE,
                    BODY_COMPOSITION, BODY_COMPOSITION_MEASUREMENT, PROPERTY_INDICATE,
                    CURRENT_TIME_SERVICE, CURRENT_TIME, PROPERTY_WRITE | PROPERTY_NOTIFY,
                    takeService, takeMeasurement, PROPERTY_WRITE | PROPERTY_NOTIFY);
            services.computeIfAbsent(userListService, k -> new java.util.LinkedHashMap<>()).put(userList, PROPERTY_WRITE | PROPERTY_NOTIFY);
            // the older connect step (ConfirmReader: StepFunction3 27, StepResultMapper 4) writes the clock to Current
            // Time in the maker's service
            services.get(takeService).put(CURRENT_TIME, PROPERTY_WRITE | PROPERTY_NOTIFY);
            services.computeIfAbsent(USER_DATA, k -> new java.util.LinkedHashMap<>()).put(USER_CONTROL_POINT, PROPERTY_WRITE | PROPERTY_INDICATE);
            services.get(USER_DATA).put(DATABASE_CHANGE_INCREMENT, PROPERTY_WRITE | PROPERTY_NOTIFY);
            for (UUID field : List.of(DATE_OF_BIRTH, GENDER, HEIGHT)) services.get(USER_DATA).put(field, PROPERTY_WRITE);
            services.get(takeService).put(activityLevel(), PROPERTY_WRITE);
            // the user's initials and activity level, which the app writes after a login (UserUpdateRepo), in the maker's
            // service where the project's table puts them (DataTypeSpecProvider)
            app.devicespec.DataTypeSpecProvider userData = new app.devicespec.DataTypeSpecProvider();
            for (BtServiceConfig written : List.of(userData.createText(type), userData.createPath(type))) {
                services.computeIfAbsent(serviceOf(written), k -> new java.util.LinkedHashMap<>()).put(characteristicOf(written), PROPERTY_WRITE);
            }
            // the BF980's and BF500's heart-rate packet (MeasurementFetcher.startIndications: 0xFFF5, indicated, in the
            // maker's service that StepFunction3.customServiceId gives them, 0xFFFF)
            if (type == DeviceType.BF980 || type == DeviceType.BF500) {
                services.computeIfAbsent(uuid16(0xFFFF), k -> new java.util.LinkedHashMap<>()).put(uuid16(0xFFF5), PROPERTY_INDICATE);
            }
            int read = android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ;
            services.computeIfAbsent(BATTERY, k -> new java.util.LinkedHashMap<>()).put(BATTERY_LEVEL, read);
            for (UUID text : List.of(MODEL_NUMBER, SERIAL_NUMBER, FIRMWARE_REVISION, HARDWARE_REVISION, SOFTWARE_REVISION)) {
                services.computeIfAbsent(DEVICE_INFORMATION, k -> new java.util.LinkedHashMap<>()).put(text, read);
            }
            return services;
        }

        @Override
        public List<Frame> answer(UUID characteristic, byte[] written) {
            if (characteristic.equals(takeMeasurement) && written.length == 1 && written[0] == TAKE_MEASUREMENT_REQUEST) {
                takeRequests++;
                return StandInDevice.frames(new Frame(takeMeasurement, new byte[]{TAKE_MEASUREMENT_STARTED}));
            }
            if (characteristic.equals(CURRENT_TIME)) {
                clock = written;
            }
            if (characteristic.equals(USER_CONTROL_POINT) && written.length == 3 && written[0] == UCP_REGISTER_NEW_USER) {
                int index = 1;
                synchronized (users) {
                    while (consentCodes.containsKey(index) || hasUser(index)) index++;
                }
                consentCodes.put(index, (written[1] & 0xFF) | (written[2] & 0xFF) << 8);
                return StandInDevice.frames(new Frame(USER_CONTROL_POINT, new byte[]{UCP_RESPONSE_CODE, UCP_REGISTER_NEW_USER,
                        UCP_SUCCESS, (byte) index}));
            }
            if (List.of(DATE_OF_BIRTH, GENDER, HEIGHT, activityLevel()).contains(characteristic)) {
                this.written.put(characteristic, written);
            }
            if (characteristic.equals(USER_CONTROL_POINT) && written.length == 4 && written[0] == UCP_CONSENT) {
                Integer code = consentCodes.get(written[1] & 0xFF);
                boolean granted = code != null && code == ((written[2] & 0xFF) | (written[3] & 0xFF) << 8);
                List<Frame> frames = new ArrayList<>(StandInDevice.frames(new Frame(USER_CONTROL_POINT, new byte[]{UCP_RESPONSE_CODE, UCP_CONSENT,
                        (byte) (granted ? UCP_SUCCESS : UCP_USER_NOT_AUTHORIZED)})));
                synchronized (stored) {
                    for (Reading r : stored) {
                        if (granted && r.user == (written[1] & 0xFF)) frames.addAll(weighed(r));
                    }
                }
                return frames;
            }
            if (characteristic.equals(userList) && written.length == 1 && (written[0] & 0xF0) == CONSENT_TRIGGER) {
                Integer code = consentCodes.get(written[0] & 0x0F);
                if (code == null) return Collections.emptyList();
                shownConsent = code;
                return StandInDevice.frames(new Frame(userList, written.clone()));
            }
            if (characteristic.equals(userList) && written.length == 1 && written[0] == 0) {
                List<Frame> frames = new ArrayList<>();
                synchronized (users) {
                    for (byte[] entry : users) frames.add(new Frame(userList, entry));
                }
                frames.add(new Frame(userList, new byte[]{(byte) mark(frames.isEmpty()
                        ? "BF600_GET_USER_LIST_EMPTY" : "BF600_GET_USER_LIST_COMPLETE")}));
                return frames;
            }
            return Collections.emptyList();
        }

        @Override
        public List<Frame> subscribed(UUID characteristic) {
            return Collections.emptyList();
        }

        @Override
        public byte[] read(UUID characteristic) {
            return information.get(characteristic);
        }

        @Override
        public boolean awaitsConfirmation(UUID characteristic, byte[] written) {
            return confirmsOnScale && characteristic.equals(CURRENT_TIME);
        }
    }

    /**
     * A BF700-series scale: the maker's service and characteristic the BF700 repositories use
     * (DataTypeSpecProvider.createRecord, written and notified), answering each command in the frames the project's
     * tables give (Bf700CommandBuilder for the commands, Bf700CommandType for the replies, Bf600Command for the init and
     * set-time commands; the README names the command bytes that are not the device's), in the protocol type the app
     * resolves from its advertised name (ScaleProtocolType: request and response byte): the init command is answered
     * with its acknowledgement and the set-time command taken as the clock; the first-user request with the user-list
     * header (user count, maximum) and the first user frame, the next-user request (the last index read) with the user
     * after it; the user information request (a uuid) with that user's fields; the measurement request (a uuid) with the
     * amount of packets and packet 0, the next-measurement request (count, index) with that packet; the delete request
     * with result 0, the user's measurements gone; the delete-user request (a uuid) with result 0, the user gone; the
     * unknown-measurement request with status 0 and the first weighing held for no user (status 1 when none), the
     * next-unknown request (count, index) with that weighing; the status request (a uuid), once the run gives a status,
     * with that status.
     */
    public static final class Bf700Scale implements StandInDevice.Table {
        /** The users a BF700 holds (the README's scale user slots). */
        static final int USER_SLOTS = 8;
        /** A measurement packet's second byte, as the app's parser (BTScaleBF700GetMeasurementsRepoImpl) checks it. */
        static final int MEASUREMENT_PACKET = 0x42;

        private final DeviceType type;
        private final UUID service;
        private final UUID characteristic;
        private final bt.scale.model.ScaleProtocolType protocol;
        private final byte request;
        private final byte response;
        private final List<byte[]> users = new ArrayList<>();
        private final Map<Long, byte[]> information = new java.util.HashMap<>();
        private final Map<Long, List<byte[]>> packets = new java.util.HashMap<>();
        /** The last set-time frame the app wrote, or null. */
        public volatile byte[] clock;
        /** The weighings the scale holds for no user (unknown measurements), in their frames, by their index. */
        private final List<byte[]> unknown = new ArrayList<>();
        /** An unknown measurement frame's second byte, as the app's count step (CommandStepFunction) checks it. */
        static final int UNKNOWN_MEASUREMENT_PACKET = 0x47;
        /** The status the scale reports (the status request's reply), or null until the run gives one. */
        private volatile byte[] status;
        /** The Device Information the run gave (characteristic to value), empty until information is called. */
        private final Map<UUID, byte[]> deviceInformation = new java.util.concurrent.ConcurrentHashMap<>();

        public Bf700Scale(DeviceType type) {
            this.type = type;
            BtServiceConfig config = new app.devicespec.DataTypeSpecProvider().createRecord(type);
            this.service = serviceOf(config);
            this.characteristic = characteristicOf(config);
            this.protocol = bt.scale.model.ScaleProtocolType.Companion.resolve(type,
                    new app.btsearch.BTFoundDevice("", type, advertisedName(type), null));
            this.request = protocol.getRequestByte();
            this.response = protocol.getResponseByte();
        }

        /**
         * A user set up on the scale: its slot index, uuid, initials, birth date, height, sex and activity level's code.
         * Its user frame holds the index (byte 3), the uuid (4..11, most significant first) and the initials (12..14);
         * its information the initials (zero-padded), the birth year from 1900, month, day, height in cm and the sex bit
         * (7, set for male) with the activity code, as the create frame writes them (ScaleUserCreateUpdateRepo).
         */
        public void user(int index, long uuid, String initials, LocalDate born, int heightCm, boolean female, int activityCode) {
            byte[] name = java.util.Arrays.copyOf(initials.getBytes(java.nio.charset.StandardCharsets.US_ASCII), 3);
            byte[] frame = new byte[obbetia.device.Bf700CommandType.BF700_TYPE_ALL_GET_FIRST_USER.getSize()];
            System.arraycopy(obbetia.device.Bf700CommandType.BF700_TYPE_ALL_GET_FIRST_USER.header(protocol), 0, frame, 0, 2);
            frame[3] = (byte) index;
            java.nio.ByteBuffer.wrap(frame, 4, 8).putLong(uuid);
            System.arraycopy(name, 0, frame, 12, 3);
            byte[] fields = new Fields().u8(name[0]).u8(name[1]).u8(name[2]).u8(born.getYear() - 1900).u8(born.getMonthValue())
                    .u8(born.getDayOfMonth()).u8(heightCm).u8((female ? 0 : 0x80) | activityCode).bytes();
            synchronized (users) {
                users.add(frame);
                information.put(uuid, fields);
            }
        }

        /**
         * A weighing stored on the scale for a user, in the two packets the app pairs (most significant byte first):
         * the first with the time in UTC seconds (4..7), the weight in 0.05 kg (8, 9), the height in cm (10, 11), the
         * body fat in 0.1 % (12, 13) and the body water's high byte (14); the second with the body water's low byte (4,
         * 0.1 %), the muscle in 0.1 % (5, 6), the bone mass in 0.05 kg (7, 8), the basal and active metabolic rates in
         * kcal (9, 10 and 11, 12) and the BMI in 0.1 (13, 14). Byte 2 is 0 and byte 3 the packet's number (the reader
         * reads neither).
         */
        public void weighed(long uuid, LocalDateTime time, double kg, int heightCm, double fatPercent, double waterPercent,
                            double musclePercent, double boneKg, int bmrKcal, int amrKcal) {
            int water = (int) Math.round(waterPercent * 10);
            double bmi = kg / (heightCm / 100.0 * heightCm / 100.0);
            java.nio.ByteBuffer first = java.nio.ByteBuffer.allocate(15).put(response).put((byte) MEASUREMENT_PACKET).put((byte) 0);
            java.nio.ByteBuffer second = java.nio.ByteBuffer.allocate(15).put(response).put((byte) MEASUREMENT_PACKET).put((byte) 0);
            synchronized (users) {
                List<byte[]> stored = packets.computeIfAbsent(uuid, k -> new ArrayList<>());
                first.put((byte) stored.size()).putInt((int) time.toEpochSecond(java.time.ZoneOffset.UTC))
                        .putShort((short) Math.round(kg / 0.05)).putShort((short) heightCm)
                        .putShort((short) Math.round(fatPercent * 10)).put((byte) (water >> 8));
                second.put((byte) (stored.size() + 1)).put((byte) water).putShort((short) Math.round(musclePercent * 10))
                        .putShort((short) Math.round(boneKg * 20)).putShort((short) bmrKcal).putShort((short) amrKcal)
                        .putShort((short) Math.round(bmi * 10));
                stored.add(first.array());
                stored.add(second.array());
            }
        }

        /**
         * The Device Information Service (0x180A) the sync service reads after a pairing: Hardware (0x2A27), Firmware
         * (0x2A26) and Software Revision (0x2A28), UTF-8 strings (GATT Specification Supplement 3.104, 3.113, 3.210), as
         * the run gives them.
         */
        public void information(String hardware, String firmware, String software) {
            deviceInformation.put(Scale.HARDWARE_REVISION, hardware.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            deviceInformation.put(Scale.FIRMWARE_REVISION, firmware.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            deviceInformation.put(Scale.SOFTWARE_REVISION, software.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }

        /**
         * A weighing the scale holds for no user (an unknown measurement), in the 13-byte frame the app parses
         * (UnknownMeasurementData.parser, most significant byte first): the number of unknown measurements (2), its
         * index from 0 (4), the time in UTC seconds (5..8), the weight in 0.05 kg (9, 10) and the impedance (11, 12);
         * byte 3 is 0 (the parser reads none). Every frame the scale holds carries the current number.
         */
        public void unassigned(LocalDateTime time, double kg, int impedance) {
            synchronized (users) {
                unknown.add(java.nio.ByteBuffer.allocate(13).put(response).put((byte) UNKNOWN_MEASUREMENT_PACKET).put((byte) 0)
                        .put((byte) 0).put((byte) unknown.size()).putInt((int) time.toEpochSecond(java.time.ZoneOffset.UTC))
                        .putShort((short) Math.round(kg / 0.05)).putShort((short) impedance).array());
                for (byte[] frame : unknown) frame[2] = (byte) unknown.size();
            }
        }

        /**
         * The status the scale answers the status request (a uuid) with, in the 12-byte reply GetScaleStatusCommand reads:
         * the status command's acknowledgement, then the battery level (4), the weight threshold (5) and the weight
         * unit (7).
         */
        public void status(int battery, int weightThreshold, int weightUnit) {
            // an acknowledgement's form (Bf700CommandType): the response byte, 0xF0, the command byte
            byte[] reply = new byte[12];
            reply[0] = response;
            reply[1] = (byte) 0xF0;
            reply[2] = obbetia.device.Bf700CommandBuilder.BF700_TYPE_ALL_GET_SCALE_STATUS_COMMAND.getCode();
            reply[4] = (byte) battery;
            reply[5] = (byte) weightThreshold;
            reply[7] = (byte) weightUnit;
            status = reply;
        }

        /** Whether a user with that uuid is still set up on the scale. */
        public boolean holds(long uuid) {
            synchronized (users) {
                return information.containsKey(uuid);
            }
        }

        /**
         * The body analysis the scale makes for a weighing the app assigns to a user (the maker's reckoning from the
         * weighing's impedance and the user's data, which the tree shows nowhere): the body fat, water and muscle in
         * %, the bone mass in kg and the basal and active metabolic rates in kcal, as the run gives them.
         */
        public void assignedAnalysis(double fatPercent, double waterPercent, double musclePercent, double boneKg, int bmrKcal, int amrKcal) {
            assignedAnalysis = new double[]{fatPercent, waterPercent, musclePercent, boneKg, bmrKcal, amrKcal};
        }

        private volatile double[] assignedAnalysis;

        /** Whether the scale still holds an unknown measurement taken at that time. */
        public boolean holdsUnknown(LocalDateTime time) {
            int seconds = (int) time.toEpochSecond(java.time.ZoneOffset.UTC);
            synchronized (users) {
                for (byte[] frame : unknown) if (java.nio.ByteBuffer.wrap(frame, 5, 4).getInt() == seconds) return true;
            }
            return false;
        }

        /**
         * The assign request (the uuid 2..9, the weighing's time 10..13, its weight in 0.05 kg 14..15, its impedance
         * 16..17 and its index 18, as the app's MeasurementStepFunction case 0 writes it): the weighing stored as that
         * user's (its two packets as weighed makes them, with the user's height and the analysis the run gave) and
         * its first packet sent; the second-part request (the first packet's bytes 2 and 3 at 3 and 4) gets the packet
         * after it.
         */
        private void assign(byte[] frame, List<Frame> frames) {
            java.nio.ByteBuffer request = java.nio.ByteBuffer.wrap(frame);
            long uuid = request.getLong(2);
            byte[] fields = information.get(uuid);
            double[] analysis = assignedAnalysis;
            if (fields == null || analysis == null) return;
            weighed(uuid, LocalDateTime.ofEpochSecond(request.getInt(10), 0, java.time.ZoneOffset.UTC), (request.getShort(14) & 0xFFFF) * 0.05,
                    fields[6] & 0xFF, analysis[0], analysis[1], analysis[2], analysis[3], (int) analysis[4], (int) analysis[5]);
            List<byte[]> stored = packets.get(uuid);
            frames.add(new Frame(characteristic, stored.get(stored.size() - 2).clone()));
        }

        private void secondPart(byte[] frame, List<Frame> frames) {
            for (List<byte[]> stored : packets.values()) {
                for (int i = 0; i + 1 < stored.size(); i++) {
                    if (stored.get(i)[2] == frame[3] && stored.get(i)[3] == frame[4]) frames.add(new Frame(characteristic, stored.get(i + 1).clone()));
                }
            }
        }

        /**
         * The delete-unknown request (its index at 2): the unknown measurement of that index gone, the others keep
         * theirs and carry the new number; acknowledged with result 0.
         */
        private void deleteUnknown(byte[] frame, List<Frame> frames) {
            unknown.removeIf(held -> held[4] == frame[2]);
            for (byte[] held : unknown) held[2] = (byte) unknown.size();
            frames.add(new Frame(characteristic, reply(obbetia.device.Bf700CommandType.BF700_TYPE_ALL_DELETE_UNKNOWN_MEASUREMENT, 0)));
        }

        /** The uuids the take-measurement requests (the uuid at 2..9, BleStepFunction2 case 3) named, in their order. */
        public final List<Long> takeRequests = new java.util.concurrent.CopyOnWriteArrayList<>();
        /**
         * NOT the device's: the second byte of the frames the scale sends while it takes a measurement (started, then
         * stopped); the tree shows only that the started frame has 0 at 2 and the stopped frame 1 at 3 (StepFunction2 case 2).
         */
        static final int MEASURING = 0x5A;

        /**
         * The create-user request (CreateNewUserCommand: the uuid 2..9, the initials 10..12, the birth date 13..15, the
         * height 16 and the sex and activity 17): the user set up in the next slot, its user frame and information as
         * user() makes them from the same fields; acknowledged with result 0.
         */
        private void create(byte[] frame, List<Frame> frames) {
            long uuid = java.nio.ByteBuffer.wrap(frame, 2, 8).getLong();
            byte[] user = new byte[obbetia.device.Bf700CommandType.BF700_TYPE_ALL_GET_FIRST_USER.getSize()];
            System.arraycopy(obbetia.device.Bf700CommandType.BF700_TYPE_ALL_GET_FIRST_USER.header(protocol), 0, user, 0, 2);
            user[3] = (byte) (users.size() + 1);
            java.nio.ByteBuffer.wrap(user, 4, 8).putLong(uuid);
            System.arraycopy(frame, 10, user, 12, 3);
            users.add(user);
            information.put(uuid, java.util.Arrays.copyOfRange(frame, 10, 18));
            frames.add(new Frame(characteristic, reply(obbetia.device.Bf700CommandType.BF700_TYPE_ALL_CREATE_USER, 0)));
        }

        /** The take-measurement request (a uuid): noted, acknowledged in an acknowledgement's form with result 0. */
        private void takeMeasurement(byte[] frame, List<Frame> frames) {
            takeRequests.add(java.nio.ByteBuffer.wrap(frame, 2, 8).getLong());
            byte[] ack = {response, (byte) 0xF0, obbetia.device.Bf700CommandBuilder.BF700_TYPE_ALL_TAKE_MEASUREMENT_DATA_COMMAND.getCode(), 0};
            frames.add(new Frame(characteristic, ack));
        }

        /**
         * The user the app asked to be measured steps on the scale: the weighing stored as that user's (as weighed makes
         * it) and the frames the scale sends for it, measuring started (0 at 2), then stopped (1 at 3).
         */
        public List<Frame> measured(LocalDateTime time, double kg, double fatPercent, double waterPercent, double musclePercent,
                                    double boneKg, int bmrKcal, int amrKcal) {
            long uuid = takeRequests.get(takeRequests.size() - 1);
            int height;
            synchronized (users) {
                height = information.get(uuid)[6] & 0xFF;
            }
            weighed(uuid, time, kg, height, fatPercent, waterPercent, musclePercent, boneKg, bmrKcal, amrKcal);
            return StandInDevice.frames(new Frame(characteristic, new byte[]{response, (byte) MEASURING, 0, 0}),
                    new Frame(characteristic, new byte[]{response, (byte) MEASURING, 0, 1}));
        }

        /** The packets still stored for a user. */
        public int packetsOf(long uuid) {
            synchronized (users) {
                List<byte[]> stored = packets.get(uuid);
                return stored == null ? 0 : stored.size();
            }
        }

        private byte[] reply(obbetia.device.Bf700CommandType type, int... data) {
            byte[] header = type.header(protocol);
            byte[] reply = java.util.Arrays.copyOf(header, Math.max(type.getSize(), header.length + data.length));
            for (int i = 0; i < data.length; i++) reply[header.length + i] = (byte) data[i];
            return reply;
        }

        private static boolean is(byte[] written, app.elrario.Bf600Command command) {
            byte[] bytes = command.getBytes();
            if (written.length < bytes.length) return false;
            for (int i = 0; i < bytes.length; i++) if (written[i] != bytes[i]) return false;
            return true;
        }

        @Override
        public List<Frame> answer(UUID written, byte[] frame) {
            if (!written.equals(characteristic) || frame.length < 1) return Collections.emptyList();
            if (is(frame, app.elrario.Bf600Command.BF700_TYPE_1_INIT_COMMUNICATION_COMMAND)
                    || is(frame, app.elrario.Bf600Command.BF700_TYPE_2_3_INIT_COMMUNICATION_COMMAND)) {
                return StandInDevice.frames(new Frame(characteristic, reply(obbetia.device.Bf700CommandType.BF700_TYPE_ALL_INITIALIZE_SCALE, 0)));
            }
            if (frame.length == 5 && (is(frame, app.elrario.Bf600Command.BF700_TYPE_1_SET_TIME)
                    || is(frame, app.elrario.Bf600Command.BF700_TYPE_2_3_SET_TIME))) {
                clock = frame;
                return Collections.emptyList();
            }
            if (frame[0] != request || frame.length < 2) return Collections.emptyList();
            byte code = frame[1];
            List<Frame> frames = new ArrayList<>();
            synchronized (users) {
                if (code == obbetia.device.Bf700CommandBuilder.BF700_TYPE_ALL_FIRST_USER.getCode()) {
                    frames.add(new Frame(characteristic, reply(obbetia.device.Bf700CommandType.BF700_TYPE_ALL_GET_USERS_LIST, 0, users.size(), USER_SLOTS)));
                    if (!users.isEmpty()) frames.add(new Frame(characteristic, users.get(0).clone()));
                } else if (code == obbetia.device.Bf700CommandBuilder.BF700_TYPE_ALL_NEXT_USER.getCode() && frame.length >= 5) {
                    for (int i = 0; i + 1 < users.size(); i++) {
                        if (users.get(i)[3] == frame[4]) frames.add(new Frame(characteristic, users.get(i + 1).clone()));
                    }
                } else if (code == obbetia.device.Bf700CommandBuilder.BF700_TYPE_ALL_USER_INFORMATION.getCode() && frame.length >= 10) {
                    byte[] fields = information.get(java.nio.ByteBuffer.wrap(frame, 2, 8).getLong());
                    if (fields != null) {
                        byte[] info = reply(obbetia.device.Bf700CommandType.BF700_TYPE_ALL_GET_USER_INFO, 0);
                        System.arraycopy(fields, 0, info, 4, fields.length);
                        frames.add(new Frame(characteristic, info));
                    }
                } else if (code == obbetia.device.Bf700CommandBuilder.BF700_TYPE_ALL_GET_MEASUREMENT_DATA_COMMAND.getCode() && frame.length >= 10) {
                    List<byte[]> stored = packets.getOrDefault(java.nio.ByteBuffer.wrap(frame, 2, 8).getLong(), Collections.emptyList());
                    frames.add(new Frame(characteristic, reply(obbetia.device.Bf700CommandType.BF700_TYPE_ALL_USER_MEASUREMENT_AMOUNT, stored.size())));
                    if (!stored.isEmpty()) frames.add(new Frame(characteristic, stored.get(0).clone()));
                } else if (code == obbetia.device.Bf700CommandBuilder.BF700_TYPE_ALL_NEXT_MEASUREMENT.getCode() && frame.length >= 5) {
                    for (List<byte[]> stored : packets.values()) {
                        int index = frame[4] & 0xFF;
                        if (stored.size() == (frame[3] & 0xFF) && index < stored.size()) frames.add(new Frame(characteristic, stored.get(index).clone()));
                    }
                } else if (code == obbetia.device.Bf700CommandBuilder.BF700_TYPE_ALL_DELETE_USER.getCode() && frame.length >= 10) {
                    // the delete-user request (a uuid): the user, its information and its weighings gone, result 0
                    long uuid = java.nio.ByteBuffer.wrap(frame, 2, 8).getLong();
                    users.removeIf(user -> java.nio.ByteBuffer.wrap(user, 4, 8).getLong() == uuid);
                    information.remove(uuid);
                    packets.remove(uuid);
                    frames.add(new Frame(characteristic, reply(obbetia.device.Bf700CommandType.BF700_TYPE_ALL_DELETE_USER, 0)));
                } else if (code == obbetia.device.Bf700CommandBuilder.BF700_TYPE_ALL_GET_SCALE_STATUS_COMMAND.getCode() && status != null) {
                    frames.add(new Frame(characteristic, status.clone()));
                } else if (code == obbetia.device.Bf700CommandBuilder.BF700_TYPE_ALL_GET_UNKNOWN_MEASUREMENT_DATA_COMMAND.getCode()) {
                    // the unknown measurements: status 0 and the first of them, or status 1 (NOT the device's) for none
                    frames.add(new Frame(characteristic, reply(obbetia.device.Bf700CommandType.BF700_TYPE_ALL_GET_UNKNOWN_MEASUREMENT, unknown.isEmpty() ? 1 : 0)));
                    if (!unknown.isEmpty()) frames.add(new Frame(characteristic, unknown.get(0).clone()));
                } else if (code == obbetia.device.Bf700CommandBuilder.BF700_TYPE_ALL_NEXT_UNKNOWN_MEASUREMENT.getCode() && frame.length >= 5) {
                    // the next unknown measurement (the number the app was told, the index): that one
                    int index = frame[4] & 0xFF;
                    if (unknown.size() == (frame[3] & 0xFF) && index < unknown.size()) frames.add(new Frame(characteristic, unknown.get(index).clone()));
                } else if (code == obbetia.device.Bf700CommandBuilder.BF700_TYPE_ALL_DELETE_USER_MEASUREMENT.getCode() && frame.length >= 10) {
                    packets.remove(java.nio.ByteBuffer.wrap(frame, 2, 8).getLong());
                    frames.add(new Frame(characteristic, reply(obbetia.device.Bf700CommandType.BF700_TYPE_ALL_DELETE_USER_MEASUREMENT, 0)));
                } else if (code == obbetia.device.Bf700CommandBuilder.BF700_TYPE_ALL_ASSIGN_UNKNOWN_MEASUREMENT.getCode() && frame.length >= 19) {
                    assign(frame, frames);
                } else if (code == obbetia.device.Bf700CommandBuilder.BF700_TYPE_ALL_ASSIGN_GET_SECOND_PART.getCode() && frame.length >= 5) {
                    secondPart(frame, frames);
                } else if (code == obbetia.device.Bf700CommandBuilder.BF700_TYPE_ALL_DELETE_UNKNOWN_MEASUREMENT_DATA_COMMAND.getCode() && frame.length >= 3) {
                    deleteUnknown(frame, frames);
                } else if (code == obbetia.device.Bf700CommandBuilder.BF700_TYPE_ALL_CREATE_USER.getCode() && frame.length >= 18) {
                    create(frame, frames);
                } else if (code == obbetia.device.Bf700CommandBuilder.BF700_TYPE_ALL_TAKE_MEASUREMENT_DATA_COMMAND.getCode() && frame.length >= 10) {
                    takeMeasurement(frame, frames);
                }
            }
            return frames;
        }

        @Override
        public String name() {
            return advertisedName(type);
        }

        @Override
        public List<UUID> advertisedServices() {
            return List.of(service);
        }

        @Override
        public Map<UUID, Map<UUID, Integer>> services() {
            int read = android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ;
            if (deviceInformation.isEmpty()) return StandInDevice.services(service, characteristic, PROPERTY_WRITE | PROPERTY_NOTIFY);
            return StandInDevice.services(service, characteristic, PROPERTY_WRITE | PROPERTY_NOTIFY, Scale.DEVICE_INFORMATION,
                    Scale.HARDWARE_REVISION, read, Scale.FIRMWARE_REVISION, read, Scale.SOFTWARE_REVISION, read);
        }

        @Override
        public List<Frame> subscribed(UUID characteristic) {
            return Collections.emptyList();
        }

        @Override
        public byte[] read(UUID characteristic) {
            return deviceInformation.get(characteristic);
        }
    }

    /**
     * An AS98 activity tracker: its control service (BleUuids.CONTROL_UUID, the one DeviceModel discovers it by) with the
     * request characteristic DATA_UUID (written) and the reply characteristic STATUS_UUID (notified). Every frame is the
     * project's codec's (device.protocol.CommandCodec: the command byte, 14 payload bytes, the sum of the bytes before it
     * as checksum); each request is answered with a frame of its own command: the heart-rate alarm query (2) with the
     * alarm's flag (StepFunction2 case 15), the defaults with the weight and step length at 4 and 5 (ResponseMapper case
     * 20), each alarm half (GET_ALARM n, then n | 0x80) with no alarm set, the software version as text, the battery as
     * its level code (ResponseMapper case 21: 0..3 for 20..80 %, 4 for 100 %), the heart-rate history of a day (the
     * index: days back from today) as its head (0xF0, the date in BCD, the windows), each window (0xAA, its start in BCD,
     * the number of pulse packets at 9..10) and its pulse packets (0xA0, twelve samples from 3); the data of a day (the
     * GET_DATA byte: days back) as one 32-byte activity record in two frames per quarter hour the run counted (ResponseMapper
     * case 18: the date in BCD at 2..4, the quarter hour at 5, 0xF0 at 6, then low byte first the kilocalories in
     * hundredths at 7..8, the steps at 9..10 and the distance in tens of metres at 11..12, the steps of its fifteen minutes at 13..14 and 18..30), then the end frame
     * (CommandConstants.getDataFrame). Any other request (a setting written) is acknowledged with its command alone.
     */
    public static final class As98Tracker implements StandInDevice.Table {
        /** NOT the device's: the byte after the command in a data, window or pulse frame, which no reader reads. */
        static final int UNREAD = 0x00;
        static final int HEART_RATE_HEAD = 0xF0;
        static final int HEART_RATE_WINDOW = 0xAA;
        static final int HEART_RATE_PULSES = 0xA0;
        static final int ACTIVITY_RECORD = 0xF0;

        private final String software;
        private final int batteryCode;
        private final int weightKg;
        private final int stepLengthCm;
        private final Map<LocalDate, Map<Integer, int[]>> quarters = new java.util.TreeMap<>();
        private final Map<LocalDate, Map<java.time.LocalTime, int[]>> windows = new java.util.TreeMap<>();

        /** A tracker with its software version, battery level code and the weight and step length set on it. */
        public As98Tracker(String software, int batteryCode, int weightKg, int stepLengthCm) {
            this.software = software;
            this.batteryCode = batteryCode;
            this.weightKg = weightKg;
            this.stepLengthCm = stepLengthCm;
        }

        /** A quarter hour of a day the run wore it (0 = 00:00): the kilocalories and metres it counted, the steps of each of its minutes. */
        public void counted(LocalDate day, int quarter, int kilocalories, int metres, int... stepsPerMinute) {
            int[] record = java.util.Arrays.copyOf(stepsPerMinute, 17);
            record[15] = kilocalories * 100;
            record[16] = metres / 10;
            synchronized (quarters) {
                quarters.computeIfAbsent(day, k -> new java.util.TreeMap<>()).put(quarter, record);
            }
        }

        /** A heart-rate window it measured: its start and its samples. */
        public void pulse(LocalDateTime start, int... samples) {
            synchronized (quarters) {
                windows.computeIfAbsent(start.toLocalDate(), k -> new java.util.TreeMap<>()).put(start.toLocalTime(), samples);
            }
        }

        private static byte[] frame(device.protocol.CommandCodec.CommandCode command, int... payload) {
            byte[] bytes = new byte[payload.length];
            for (int i = 0; i < payload.length; i++) bytes[i] = (byte) payload[i];
            return device.protocol.CommandCodec.buildFrame(command, bytes);
        }

        private static int bcd(int value) {
            return device.protocol.CommandCodec.intToBcd(value) & 0xFF;
        }

        @Override
        public List<Frame> answer(UUID characteristic, byte[] written) {
            if (!characteristic.equals(app.ble4.BleUuids.DATA_UUID) || written.length != 16) return Collections.emptyList();
            device.protocol.CommandCodec.CommandCode command = null;
            for (device.protocol.CommandCodec.CommandCode code : device.protocol.CommandCodec.CommandCode.values()) {
                if (device.protocol.CommandCodec.isValidFrame(code, written)) command = code;
            }
            if (command == null) return Collections.emptyList();
            UUID reply = app.ble4.BleUuids.STATUS_UUID;
            List<Frame> frames = new ArrayList<>();
            LocalDate day = LocalDate.now(java.time.ZoneOffset.UTC).minusDays(written[1] & 0x7F);
            synchronized (quarters) {
                switch (command) {
                    case SET_HEART_RATE_ALARM:
                        frames.add(new Frame(reply, frame(command, 0)));
                        break;
                    case GET_DEFAULTS:
                        frames.add(new Frame(reply, frame(command, 0, 0, 0, weightKg, stepLengthCm)));
                        break;
                    case GET_ALARM: // no alarm set: the half asked for, all off
                        frames.add(new Frame(reply, frame(command, written[1] & 0xFF)));
                        break;
                    case GET_SOFTWARE: {
                        byte[] text = software.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
                        frames.add(new Frame(reply, device.protocol.CommandCodec.buildFrame(command, text)));
                        break;
                    }
                    case GET_BATTERY:
                        frames.add(new Frame(reply, frame(command, batteryCode)));
                        break;
                    case GET_HEART_RATES: {
                        Map<java.time.LocalTime, int[]> measured = windows.getOrDefault(day, Collections.emptyMap());
                        frames.add(new Frame(reply, frame(command, HEART_RATE_HEAD, bcd(day.getYear() - 2000), bcd(day.getMonthValue()),
                                bcd(day.getDayOfMonth()), measured.size())));
                        for (Map.Entry<java.time.LocalTime, int[]> window : measured.entrySet()) {
                            int[] samples = window.getValue();
                            int packets = (samples.length + 11) / 12;
                            frames.add(new Frame(reply, frame(command, HEART_RATE_WINDOW, UNREAD, bcd(window.getKey().getHour()),
                                    bcd(window.getKey().getMinute()), bcd(window.getKey().getSecond()), 0, 0, 0, packets >> 8, packets & 0xFF)));
                            for (int from = 0; from < samples.length; from += 12) {
                                int[] payload = new int[14];
                                payload[0] = HEART_RATE_PULSES;
                                payload[1] = UNREAD;
                                for (int i = 0; i < 12 && from + i < samples.length; i++) payload[2 + i] = samples[from + i];
                                frames.add(new Frame(reply, frame(command, payload)));
                            }
                        }
                        break;
                    }
                    case GET_DATA: {
                        for (Map.Entry<Integer, int[]> quarter : quarters.getOrDefault(day, Collections.emptyMap()).entrySet()) {
                            int[] minutes = quarter.getValue();
                            int steps = 0;
                            for (int i = 0; i < 15; i++) steps += minutes[i];
                            int calories = minutes[15], tens = minutes[16];
                            // record bytes 1..14, then 17..30 (0 and 16 the command, 15 and 31 the checksums)
                            frames.add(new Frame(reply, frame(command, UNREAD, bcd(day.getYear() - 2000), bcd(day.getMonthValue()),
                                    bcd(day.getDayOfMonth()), quarter.getKey(), ACTIVITY_RECORD, calories & 0xFF, calories >> 8,
                                    steps & 0xFF, steps >> 8, tens & 0xFF, tens >> 8, minutes[0], minutes[1])));
                            int[] second = new int[14];
                            second[0] = UNREAD;
                            for (int i = 2; i < 15; i++) second[i - 1] = minutes[i];
                            frames.add(new Frame(reply, frame(command, second)));
                        }
                        frames.add(new Frame(reply, app.heartrate.protocol.CommandConstants.getDataFrame.clone()));
                        break;
                    }
                    default:
                        frames.add(new Frame(reply, frame(command)));
                }
            }
            return frames;
        }

        @Override
        public String name() {
            return advertisedName(DeviceType.AS98);
        }

        @Override
        public List<UUID> advertisedServices() {
            return List.of(app.ble4.BleUuids.CONTROL_UUID);
        }

        @Override
        public Map<UUID, Map<UUID, Integer>> services() {
            return StandInDevice.services(app.ble4.BleUuids.CONTROL_UUID, app.ble4.BleUuids.DATA_UUID, PROPERTY_WRITE,
                    app.ble4.BleUuids.STATUS_UUID, PROPERTY_NOTIFY);
        }

        @Override
        public List<Frame> subscribed(UUID characteristic) {
            return Collections.emptyList();
        }

        @Override
        public byte[] read(UUID characteristic) {
            return null;
        }
    }

    /**
     * An AS99 activity tracker: its service 0x6006 (ServiceUuids.PRIMARY_UUID, the one DeviceModel discovers it by) with
     * the request characteristic 0x8001 (written, a request in slices of at most 20 bytes, then the byte 3) and the reply
     * characteristic 0x8002 (notified, replies in 20-byte notifications), and its command service 0x7006 with 0x8004
     * (notified). Every frame is the project's codec's (app.ble5.CommandCodec: 0x6F, the command byte, the mode byte, the
     * payload length in two bytes most significant first, the payload, 0x8F; a reply carries the command's response
     * byte and the mode's response byte). A setting written is acknowledged with the command byte, then 0
     * (fu.HourFormatter's acknowledgements); a read gets the payload its reader takes: the time and display format,
     * function status and vibration (all off: zeros), the defaults (the weight in tenths of a kilogram at 3..4, low byte
     * first: ShortSettingMapper), no alarms, the name, each version (its type, then the text), the battery level, the
     * record counts (sleep, activity: two bytes each, most significant first; DataSizeParser) and no pulse records, and
     * the activity records (ResponseMapper case 24: one 28-byte frame each, payload 22 bytes, multi-byte values most
     * significant first: two unread bytes, the time in the tracker's seconds (the wall clock less seven hours, as the
     * app sets and reads it: BleStepFunction case 17, TimeHelper.toCalendar), steps, calories (a thousandth of a
     * kilocalorie: ActivitySummaryMapper), metres, minutes).
     */
    public static final class As99Tracker implements StandInDevice.Table {
        static final UUID SERVICE = app.constants2.ServiceUuids.PRIMARY_UUID;
        static final UUID REQUEST = app.constants2.ServiceUuids.WRITE_CHARACTERISTIC;
        static final UUID REPLY = app.constants2.ServiceUuids.quaternaryUuid;
        static final UUID COMMANDS = app.constants2.ServiceUuids.secondaryUuid;
        static final UUID COMMAND_STREAM = app.constants2.ServiceUuids.quinaryUuid;
        /** NOT the device's: the first two payload bytes of an activity record, which the reader does not read. */
        static final int UNREAD = 0x00;

        private final String hardware;
        private final String firmware;
        private final String software;
        private final int battery;
        private final int weightTenths;
        private final List<int[]> records = new ArrayList<>();
        private final java.io.ByteArrayOutputStream request = new java.io.ByteArrayOutputStream();
        /** The payload of each setting written to it, by its command (the frame read by the codec's command table). */
        private final Map<app.ble5.CommandCodec.Command, byte[]> settings = new java.util.concurrent.ConcurrentHashMap<>();
        /** The alarms written to it (UPDATE_ALARMS, one frame each), by the slot at the payload's first byte (StepFunction3 case 12; not the device's). */
        private final Map<Integer, byte[]> alarms = new java.util.concurrent.ConcurrentHashMap<>();

        public As99Tracker(String hardware, String firmware, String software, int battery, double weightKg) {
            this.hardware = hardware;
            this.firmware = firmware;
            this.software = software;
            this.battery = battery;
            this.weightTenths = (int) Math.round(weightKg * 10);
        }

        /** An hour it was worn, from a wall-clock time: the steps, kilocalories, metres and active minutes it counted. */
        public void counted(LocalDateTime from, int steps, int kilocalories, int metres, int minutes) {
            int seconds = (int) (from.toEpochSecond(java.time.ZoneOffset.UTC) - java.util.concurrent.TimeUnit.HOURS.toSeconds(7));
            synchronized (records) {
                records.add(new int[]{seconds, steps, kilocalories * 1000, metres, minutes});
            }
        }

        private static byte[] reply(app.ble5.CommandCodec.Command command, byte[] payload) {
            java.io.ByteArrayOutputStream frame = new java.io.ByteArrayOutputStream();
            frame.write(0x6F);
            frame.write(command.getCommandResponseByte());
            frame.write(command.getMode().getResponseByte());
            frame.write(payload.length >> 8);
            frame.write(payload.length & 0xFF);
            frame.write(payload, 0, payload.length);
            frame.write(0x8F);
            return frame.toByteArray();
        }

        private static byte[] text(String value) {
            return value.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        }

        @Override
        public List<Frame> answer(UUID characteristic, byte[] written) {
            if (!characteristic.equals(REQUEST)) return Collections.emptyList();
            byte[] frame;
            synchronized (request) {
                if (request.size() == 0 && (written.length == 0 || written[0] != 0x6F)) return Collections.emptyList();
                request.write(written, 0, written.length);
                frame = request.toByteArray();
                if (frame.length < 6 || frame.length < 6 + (((frame[3] & 0xFF) << 8) | (frame[4] & 0xFF))) return Collections.emptyList();
                request.reset();
            }
            app.ble5.CommandCodec.Command command = null;
            for (app.ble5.CommandCodec.Command candidate : app.ble5.CommandCodec.Command.values()) {
                if (candidate.getCommandByte() == frame[1] && candidate.getMode().getRequestByte() == frame[2]) command = candidate;
            }
            if (command == null) return Collections.emptyList();
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            if (command.getMode() == app.ble5.CommandCodec.Mode.SET) {
                settings.put(command, java.util.Arrays.copyOfRange(frame, 5, 5 + (((frame[3] & 0xFF) << 8) | (frame[4] & 0xFF))));
                if (command == app.ble5.CommandCodec.Command.UPDATE_ALARMS) alarms.put(frame[5] & 0xFF, settings.get(command));
                out.write(command.getCommandByte());
                out.write(0);
            } else {
                synchronized (records) {
                    switch (command) {
                        case GET_TIME_AND_DISPLAY_FORMAT:
                        case GET_FUNCTION_STATUS:
                            out.write(0);
                            out.write(0);
                            break;
                        case GET_DEFAULT_DATA:
                            out.write(new byte[]{0, 0, 0, (byte) weightTenths, (byte) (weightTenths >> 8)}, 0, 5);
                            break;
                        case GET_NAME:
                            out.write(text(name()), 0, name().length());
                            break;
                        case GET_VERSION: {
                            int type = frame[5];
                            String version = type == app.ble5.DeviceInfoCommands.VersionType.HARDWARE.getByte() ? hardware
                                    : type == app.ble5.DeviceInfoCommands.VersionType.SOFTWARE.getByte() ? software : firmware;
                            out.write(type);
                            out.write(text(version), 0, version.length());
                            break;
                        }
                        case GET_BATTERY:
                            out.write(battery);
                            break;
                        case GET_DATA_SIZE:
                            out.write(new byte[]{0, 0, (byte) (records.size() >> 8), (byte) records.size()}, 0, 4);
                            break;
                        case GET_PULSE_DATA_SIZE:
                            out.write(new byte[]{0, 0}, 0, 2);
                            break;
                        case GET_ACTIVITY_DATA: {
                            java.nio.ByteBuffer all = java.nio.ByteBuffer.allocate(28 * records.size());
                            for (int[] record : records) {
                                java.nio.ByteBuffer payload = java.nio.ByteBuffer.allocate(22).put((byte) UNREAD).put((byte) UNREAD);
                                for (int value : record) payload.putInt(value);
                                all.put(reply(command, payload.array()));
                            }
                            return notifications(all.array());
                        }
                        default: // GET_VIBRATION_SETTINGS, GET_ALARMS_COUNT and the rest: off, none
                            out.write(0);
                    }
                }
            }
            return notifications(reply(command, out.toByteArray()));
        }

        /** The payload of the setting last written to it with that command, or null. */
        public byte[] setting(app.ble5.CommandCodec.Command command) {
            return settings.get(command);
        }

        /**
         * Whether the movement reminder last written to it is on: the on/off flag, the fifth byte of its payload (the
         * app's order, BleStepFunction case 16; not the device's).
         */
        public boolean movementReminderOn() {
            byte[] payload = setting(app.ble5.CommandCodec.Command.SET_MOVEMENT_REMINDER);
            return payload != null && payload[4] == 1;
        }

        /**
         * Whether the alarm written to that slot is on: the enabled flag at the sixth payload byte, the hour, minute and
         * day mask before it, as a GET_ALARMS record holds them (StepFunction case 22).
         */
        public boolean alarmOn(int slot) {
            byte[] payload = alarms.get(slot);
            return payload != null && payload[5] == 1;
        }

        /** Whether the auto sleep last written to it is on: the on/off flag, its payload's first byte (BleStepFunction case 18; not the device's). */
        public boolean autoSleepOn() {
            byte[] payload = setting(app.ble5.CommandCodec.Command.SET_AUTO_SLEEP);
            return payload != null && payload[0] == 1;
        }

        /** Whether the automatic pulse last written to it is on: the on/off flag, its payload's first byte (StepFunction3 case 11; not the device's). */
        public boolean autoPulseOn() {
            byte[] payload = setting(app.ble5.CommandCodec.Command.SET_AUTO_PULSE);
            return payload != null && payload[0] == 1;
        }

        private static List<Frame> notifications(byte[] bytes) {
            List<Frame> frames = new ArrayList<>();
            for (int from = 0; from < bytes.length; from += 20) {
                frames.add(new Frame(REPLY, java.util.Arrays.copyOfRange(bytes, from, Math.min(bytes.length, from + 20))));
            }
            return frames;
        }

        @Override
        public String name() {
            return advertisedName(DeviceType.AS99);
        }

        @Override
        public List<UUID> advertisedServices() {
            return List.of(SERVICE);
        }

        @Override
        public Map<UUID, Map<UUID, Integer>> services() {
            return StandInDevice.services(SERVICE, REQUEST, PROPERTY_WRITE, REPLY, PROPERTY_NOTIFY,
                    COMMANDS, COMMAND_STREAM, PROPERTY_NOTIFY);
        }

        @Override
        public List<Frame> subscribed(UUID characteristic) {
            return Collections.emptyList();
        }

        @Override
        public byte[] read(UUID characteristic) {
            return null;
        }
    }

    /**
     * An AS80 activity tracker (advertised as PR102: DeviceModel) on the service its sync (app.ble.sync.SyncManager)
     * uses: ConnectionTimeouts.GattUuids' PRIMARY_UUID with SECONDARY_UUID (written, notified) and TERTIARY_UUID (read,
     * written). The layouts are the tree's readers' and writers': the settings message on SECONDARY (TimeSettingsWriter:
     * the hour with the 24-hour flag in its top bit, minute, second, then goal, step length, height, weight, 1) sets its
     * clock; the alarm slots written on TERTIARY (CharacteristicMapper case 1) are kept; TERTIARY read is today's
     * header (DataPacketSource: the steps at 0..2 most significant first, the active minutes as the sum of bytes 3 and
     * 4, the number of day records at 5, the ten-minute sleep slots it holds, counted back from its time, at 6..7 most
     * significant first). A day record request on SECONDARY (one byte, the record's index: BleStepFunction2 case 7),
     * newest day first, is answered with the 17 bytes ResponseMapper case 9 reads: the days back less one at 0, then
     * low byte first the steps at 1..3, the active minutes as the sum of bytes 4 and 5, the metres per step in
     * ten-thousandths at 9..10, the kilocalories per step in millionths at 11..13, the basal metabolic rate in
     * hundredths at 14..16. A sleep record request (BleStepFunction case 3: the record's distance from its time floored
     * to ten minutes, in ten-minute steps, plus 128, as two 7-bit bytes low first) is answered with the record
     * (StepFunction case 10): the request's two bytes, then one byte for each of the 18 ten-minute slots counted back
     * from the record's time, the stage as SleepStageRanges reads it (deep 0..15, light 16..31, awake 32..254, 255 none).
     */
    public static final class As80Tracker implements StandInDevice.Table {
        /** NOT the device's: a day record's bytes 6..8, which no reader reads. */
        static final int UNREAD = 0x00;
        /** NOT the device's: the value a slot of each stage is sent as (the first of its range in SleepStageRanges). */
        static final int DEEP = 0, LIGHT = 16, AWAKE = 32;
        /** NOT the device's: how minutes are spread over the two bytes the readers add up (the first up to 127, the rest in the second). */
        static final int MINUTES_IN_FIRST_BYTE = 127;
        /** A slot with no sleep record: no range of SleepStageRanges holds it. */
        static final int NONE = 0xFF;
        static final int SLOTS_PER_RECORD = 18;
        private static final java.time.Duration SLOT = java.time.Duration.ofMinutes(10);

        private final int todaySteps;
        private final int todayMinutes;
        /** Past days, newest first: steps, minutes, metres per step (1/10000), kilocalories per step (1/1000000), basal rate (1/100). */
        private final java.util.TreeMap<LocalDate, int[]> days = new java.util.TreeMap<>(Collections.reverseOrder());
        /** Sleep slots by their start. */
        private final java.util.TreeMap<LocalDateTime, Integer> slots = new java.util.TreeMap<>();
        private volatile LocalDateTime clock;
        private volatile long clockSetAtNanos;
        /** The alarm slots the app wrote last, or null. */
        public volatile byte[] alarms;

        /** A tracker that counted today's steps and active minutes so far. */
        public As80Tracker(int todaySteps, int todayMinutes) {
            this.todaySteps = todaySteps;
            this.todayMinutes = todayMinutes;
        }

        /** A past day the run wore it: its steps, active minutes, metres, kilocalories and basal metabolic rate. */
        public void counted(LocalDate day, int steps, int minutes, int metres, int kilocalories, int basalRate) {
            synchronized (days) {
                days.put(day, new int[]{steps, minutes, (int) Math.round(metres * 10000.0 / steps),
                        (int) Math.round(kilocalories * 1000000.0 / steps), basalRate * 100});
            }
        }

        /** Sleep it recorded from a ten-minute boundary on: one stage for each ten minutes. */
        public void slept(LocalDateTime from, sleep.SleepStage... stages) {
            synchronized (days) {
                for (int i = 0; i < stages.length; i++) {
                    slots.put(from.plus(SLOT.multipliedBy(i)), stages[i] == sleep.SleepStage.DEEP ? DEEP
                            : stages[i] == sleep.SleepStage.LIGHT ? LIGHT : AWAKE);
                }
            }
        }

        /** Its time: the one the app set, running on; before that the run's (its date is always the run's: the settings message carries none). */
        private LocalDateTime now() {
            LocalDateTime set = clock;
            return set == null ? LocalDateTime.now() : set.plusNanos(System.nanoTime() - clockSetAtNanos);
        }

        private static LocalDateTime flooredToSlot(LocalDateTime time) {
            return time.withMinute(time.getMinute() / 10 * 10).withSecond(0).withNano(0);
        }

        @Override
        public List<Frame> answer(UUID characteristic, byte[] written) {
            if (characteristic.equals(app.ble.config.ConnectionTimeouts.GattUuids.TERTIARY_UUID)) {
                alarms = written;
                return Collections.emptyList();
            }
            if (!characteristic.equals(app.ble.config.ConnectionTimeouts.GattUuids.SECONDARY_UUID)) return Collections.emptyList();
            UUID reply = app.ble.config.ConnectionTimeouts.GattUuids.SECONDARY_UUID;
            synchronized (days) {
                if (written.length == 16) { // the settings message: its clock
                    clock = LocalDate.now().atTime(written[0] & 0x7F, written[1], written[2]);
                    clockSetAtNanos = System.nanoTime();
                    return Collections.emptyList();
                }
                if (written.length == 1) { // a day record
                    int index = written[0] & 0xFF;
                    if (index >= days.size()) return Collections.emptyList();
                    LocalDate day = new ArrayList<>(days.keySet()).get(index);
                    int[] d = days.get(day);
                    int back = (int) java.time.temporal.ChronoUnit.DAYS.between(day, LocalDate.now());
                    int minutesLow = Math.min(d[1], MINUTES_IN_FIRST_BYTE);
                    byte[] record = {(byte) (back - 1), (byte) d[0], (byte) (d[0] >> 8), (byte) (d[0] >> 16),
                            (byte) minutesLow, (byte) (d[1] - minutesLow), UNREAD, UNREAD, UNREAD, (byte) d[2], (byte) (d[2] >> 8),
                            (byte) d[3], (byte) (d[3] >> 8), (byte) (d[3] >> 16), (byte) d[4], (byte) (d[4] >> 8), (byte) (d[4] >> 16)};
                    return StandInDevice.frames(new Frame(reply, record));
                }
                if (written.length == 2) { // a sleep record: named by its distance from the tracker's time
                    int steps = (written[0] & 0x7F) + (written[1] & 0xFF) * 128 - 128;
                    LocalDateTime end = flooredToSlot(now()).minus(SLOT.multipliedBy(steps));
                    byte[] record = new byte[2 + SLOTS_PER_RECORD];
                    record[0] = written[0];
                    record[1] = written[1];
                    for (int i = 0; i < SLOTS_PER_RECORD; i++) {
                        record[2 + i] = (byte) (int) slots.getOrDefault(end.minus(SLOT.multipliedBy(i + 1)), NONE);
                    }
                    return StandInDevice.frames(new Frame(reply, record));
                }
            }
            return Collections.emptyList();
        }

        @Override
        public String name() {
            return advertisedName(DeviceType.AS80);
        }

        @Override
        public List<UUID> advertisedServices() {
            return List.of(); // its service is a 128-bit one; the app finds it by its name
        }

        @Override
        public Map<UUID, Map<UUID, Integer>> services() {
            return StandInDevice.services(app.ble.config.ConnectionTimeouts.GattUuids.PRIMARY_UUID,
                    app.ble.config.ConnectionTimeouts.GattUuids.SECONDARY_UUID, PROPERTY_WRITE | PROPERTY_NOTIFY,
                    app.ble.config.ConnectionTimeouts.GattUuids.TERTIARY_UUID,
                    android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ | PROPERTY_WRITE);
        }

        @Override
        public List<Frame> subscribed(UUID characteristic) {
            return Collections.emptyList();
        }

        @Override
        public byte[] read(UUID characteristic) {
            if (!characteristic.equals(app.ble.config.ConnectionTimeouts.GattUuids.TERTIARY_UUID)) return null;
            synchronized (days) {
                int held = slots.isEmpty() ? 0
                        : (int) ((java.time.Duration.between(slots.firstKey(), now()).toMillis() + SLOT.toMillis() - 1) / SLOT.toMillis());
                int minutesLow = Math.min(todayMinutes, MINUTES_IN_FIRST_BYTE);
                return new byte[]{(byte) (todaySteps >> 16), (byte) (todaySteps >> 8), (byte) todaySteps, (byte) minutesLow,
                        (byte) (todayMinutes - minutesLow), (byte) days.size(), (byte) (held >> 8), (byte) held};
            }
        }
    }

    /**
     * A blood-pressure monitor on the Blood Pressure Service (0x1810) with its Blood Pressure Measurement (0x2A35,
     * indicated; the characteristic BaseDeviceSpecProvider names): it keeps the readings the run takes on it, and
     * once the app switches indications on it sends each stored reading, oldest first, as BLS 1.1.1 (3.1) lays it out:
     * flags 0x1E (mmHg, time stamp, pulse rate, user ID and measurement status present), systolic, diastolic and mean
     * arterial pressure as SFLOAT, time stamp, pulse rate as SFLOAT, user ID, status (bit 2 irregular pulse).
     */
    public static final class Monitor implements StandInDevice.Table {
        static final UUID BLOOD_PRESSURE = uuid16(0x1810);

        private final DeviceType type;
        private final UUID measurement;
        private final List<byte[]> memory = new ArrayList<>();

        public Monitor(DeviceType type) {
            this.type = type;
            this.measurement = characteristicOf(new BaseDeviceSpecProvider().buildResponse(type));
        }

        /** A reading taken on the monitor: it goes into the memory of that user (its user index, from 0, as BLS sends it). */
        public void measured(LocalDateTime time, int user, int systolic, int diastolic, int pulse, boolean irregular) {
            int meanArterial = (int) Math.round(diastolic + (systolic - diastolic) / 3.0);
            synchronized (memory) {
                memory.add(new Fields().u8(0x1E).sfloat(systolic).sfloat(diastolic).sfloat(meanArterial).dateTime(time)
                        .sfloat(pulse).u8(user).u16(irregular ? 0x0004 : 0).bytes());
            }
        }

        @Override
        public String name() {
            return advertisedName(type);
        }

        @Override
        public List<UUID> advertisedServices() {
            return List.of(BLOOD_PRESSURE);
        }

        @Override
        public Map<UUID, Map<UUID, Integer>> services() {
            return StandInDevice.services(BLOOD_PRESSURE, measurement, PROPERTY_INDICATE);
        }

        @Override
        public List<Frame> answer(UUID characteristic, byte[] written) {
            return Collections.emptyList();
        }

        @Override
        public List<Frame> subscribed(UUID characteristic) {
            List<Frame> frames = new ArrayList<>();
            if (characteristic.equals(measurement)) {
                synchronized (memory) {
                    for (byte[] reading : memory) frames.add(new Frame(measurement, reading));
                }
            }
            return frames;
        }

        @Override
        public byte[] read(UUID characteristic) {
            return null;
        }
    }

    /**
     * A BM96 blood-pressure and ECG monitor: the Blood Pressure Service as {@link Monitor} plays it (its readings sent
     * once indications are on), and the ECG service the app's ECG read uses (6E800001, requests written on 6E800002,
     * replies notified on 6E800004: Bm96MeasurementRepository, StepFunction2 case 8). The header request (1, 0, 0) is
     * answered with the two users' record counts (1, first, second, then two bytes: ResultMapper case 17) and, a
     * moment later, each record as 16 bytes (MeasurementMapper: 2, the id with the user in its top bit, an unread byte, the duration in
     * seconds, year low byte first, month, day, hour, minute, second, the status byte (1: OK), two unread bytes, the
     * pulse low byte first); a record confirmation (0xFF, id) is taken; the diagram request (3, id, 1) is answered with
     * the record's samples in pages (ActionDispatcher case 4): the first page's byte 1 the id, 2 the points per second,
     * 3 the interval, 4..7 the sample count low byte first, the samples from 8; each further page the id in byte 1 and
     * samples from 2. A record confirmed is kept (the app deletes nothing here).
     */
    public static final class Bm96 implements StandInDevice.Table {
        static final UUID ECG_SERVICE = UUID.fromString("6E800001-B5A3-F393-E0A9-E50E24DCCA9E");
        static final UUID ECG_REQUEST = UUID.fromString("6E800002-B5A3-F393-E0A9-E50E24DCCA9E");
        static final UUID ECG_REPLY = UUID.fromString("6E800004-B5A3-F393-E0A9-E50E24DCCA9E");
        /** NOT the device's: the bytes no reader reads (a record's byte 2, 12 and 13, the header reply's last two, a page's byte 0). */
        static final int UNREAD = 0x00;
        /** NOT the device's: the points per second and the interval a diagram header gives (read into DiagramHeader only). */
        static final int POINTS_PER_SECOND = 0x7D;
        static final int INTERVAL = 0x08;
        static final long RECORDS_AFTER_HEADER_MS = 300;

        /** Its blood-pressure side: readings taken on it go into the user's memory. */
        public final Monitor pressure = new Monitor(DeviceType.BM96);
        /** The device playing this table: the records follow the header reply a moment later, once the app listens for them. */
        public volatile StandInDevice device;
        private final List<byte[]> records = new ArrayList<>();
        private final Map<Integer, int[]> samples = new java.util.HashMap<>();

        /** An ECG taken on it: the user (0 or 1), its number, start, duration, pulse and samples (-128..127). */
        public void ecg(int user, int number, LocalDateTime start, int seconds, int pulse, int... values) {
            int id = (user << 7) | (number & 0x7F);
            byte[] record = new Fields().u8(2).u8(id).u8(UNREAD).u8(seconds).u16(start.getYear()).u8(start.getMonthValue())
                    .u8(start.getDayOfMonth()).u8(start.getHour()).u8(start.getMinute()).u8(start.getSecond()).u8(1)
                    .u8(UNREAD).u8(UNREAD).u16(pulse).bytes();
            synchronized (records) {
                records.add(record);
                samples.put(id, values);
            }
        }

        @Override
        public List<Frame> answer(UUID characteristic, byte[] written) {
            if (!characteristic.equals(ECG_REQUEST)) return pressure.answer(characteristic, written);
            List<Frame> frames = new ArrayList<>();
            synchronized (records) {
                if (written.length == 3 && written[0] == 1) {
                    int first = 0, second = 0;
                    for (byte[] record : records) {
                        if ((record[1] & 0x80) == 0) first++;
                        else second++;
                    }
                    frames.add(new Frame(ECG_REPLY, new byte[]{1, (byte) first, (byte) second, UNREAD, UNREAD}));
                    List<Frame> sent = new ArrayList<>();
                    for (byte[] record : records) sent.add(new Frame(ECG_REPLY, record.clone()));
                    Thread later = new Thread(() -> {
                        try {
                            Thread.sleep(RECORDS_AFTER_HEADER_MS);
                        } catch (InterruptedException e) {
                            return;
                        }
                        device.send(sent);
                    });
                    later.setDaemon(true);
                    later.start();
                } else if (written.length == 3 && written[0] == 3) {
                    int id = written[1] & 0xFF;
                    int[] values = samples.getOrDefault(id, new int[0]);
                    Fields page = new Fields().u8(UNREAD).u8(id).u8(POINTS_PER_SECOND).u8(INTERVAL).u16(values.length).u16(0);
                    int at = 0;
                    for (; at < values.length && at < 12; at++) page.u8(values[at]);
                    frames.add(new Frame(ECG_REPLY, page.bytes()));
                    for (int index = 1; at < values.length; index++) {
                        Fields next = new Fields().u8(index).u8(id);
                        for (int i = 0; i < 18 && at < values.length; i++, at++) next.u8(values[at]);
                        frames.add(new Frame(ECG_REPLY, next.bytes()));
                    }
                }
            }
            return frames;
        }

        @Override
        public String name() {
            return advertisedName(DeviceType.BM96);
        }

        @Override
        public List<UUID> advertisedServices() {
            return pressure.advertisedServices();
        }

        @Override
        public Map<UUID, Map<UUID, Integer>> services() {
            Map<UUID, Map<UUID, Integer>> services = pressure.services();
            services.putAll(StandInDevice.services(ECG_SERVICE, ECG_REQUEST, PROPERTY_WRITE, ECG_REPLY, PROPERTY_NOTIFY));
            return services;
        }

        @Override
        public List<Frame> subscribed(UUID characteristic) {
            return pressure.subscribed(characteristic);
        }

        @Override
        public byte[] read(UUID characteristic) {
            return null;
        }
    }

    /** Another Bluetooth LE device nearby that the app has no use for: it only advertises its name. */
    public static final class Nearby implements StandInDevice.Table {
        @Override
        public String name() {
            return "Nearby";
        }

        @Override
        public List<UUID> advertisedServices() {
            return Collections.emptyList();
        }

        @Override
        public Map<UUID, Map<UUID, Integer>> services() {
            return Collections.emptyMap();
        }

        @Override
        public List<Frame> answer(UUID characteristic, byte[] written) {
            return Collections.emptyList();
        }

        @Override
        public List<Frame> subscribed(UUID characteristic) {
            return Collections.emptyList();
        }

        @Override
        public byte[] read(UUID characteristic) {
            return null;
        }
    }

    /**
     * A BM93 blood-pressure and ECG monitor, on the characteristics its reader (SelraNorOperation, EcgReader) uses: the
     * command characteristic 0x2A37 (written) and the reply characteristic 0x2A36 (notified), in the Blood Pressure
     * Service it is discovered by. After the app's quiet listening time it answers a user's sync command (0, 4, the
     * user's command byte: 5 first, 6 second; CommandCode) with the first user's record count in byte 3 and the
     * second's in byte 4 (StepFunction2 case 4 reads the one asked for), and each header request (0, 4, 2, index)
     * with the record as the 20-byte header GetHeaderResponse reads (the ECG
     * header at 4, the time in UTC from 2000 at 5..10, the index at 12, the pulse at 13, systolic and diastolic low byte
     * first at 14..15 and 16..17, byte 18 whose memory, the flag at 19: 0 for a blood-pressure reading), or, past the
     * user's last record, with a shorter frame that ends the list (HeaderReplyFilter). An ECG is a record with no
     * pressures, its flag the wave and alarm bits EcgParser reads (0x01: wave OK, no alarm); a segment request (0, 4, 3,
     * the record's byte 11, its ECG header, the segment from 1) is answered with the segment's 16 packets, eight points
     * each at 4..19, most significant byte first (EcgSegmentDownloader: 32 segments of 16 packets).
     */
    public static final class Bm93 implements StandInDevice.Table {
        static final UUID COMMAND = uuid16(0x2A37);
        static final UUID REPLY = uuid16(0x2A36);
        /** NOT the device's: the bytes of a count reply and a header no reader reads, and the list end frame's length. */
        static final int UNREAD = 0x00;
        static final int LIST_END_LENGTH = 4;
        /** EcgParser's flag bits: wave OK (low nibble 1), no alarm (high nibble 0). */
        static final int ECG_WAVE_OK = 0x01;
        static final int SEGMENT_PACKETS = 16;
        static final int PACKET_POINTS = 8;

        private final Map<Integer, int[]> ecgPoints = new java.util.HashMap<>();

        private final Map<Integer, List<byte[]>> memories = new java.util.HashMap<>();
        private int user = -1;

        /** A reading taken on it for a user (0 or 1), at a time in UTC. */
        public void measured(int user, LocalDateTime time, int systolic, int diastolic, int pulse) {
            synchronized (memories) {
                List<byte[]> memory = memories.computeIfAbsent(user, k -> new ArrayList<>());
                memory.add(new Fields().u8(UNREAD).u8(UNREAD).u8(UNREAD).u8(UNREAD).u8(0).u8(time.getYear() - 2000)
                        .u8(time.getMonthValue()).u8(time.getDayOfMonth()).u8(time.getHour()).u8(time.getMinute())
                        .u8(time.getSecond()).u8(UNREAD).u8(memory.size()).u8(pulse).u16(systolic).u16(diastolic).u8(user).u8(0).bytes());
            }
        }

        /** An ECG recorded on it for a user, at a time in UTC, with its pulse and points (a segment holds 128). */
        public void ecg(int user, LocalDateTime time, int pulse, int... points) {
            synchronized (memories) {
                List<byte[]> memory = memories.computeIfAbsent(user, k -> new ArrayList<>());
                int header = 0x40 + ecgPoints.size();
                ecgPoints.put(header, points);
                memory.add(new Fields().u8(UNREAD).u8(UNREAD).u8(UNREAD).u8(UNREAD).u8(header).u8(time.getYear() - 2000)
                        .u8(time.getMonthValue()).u8(time.getDayOfMonth()).u8(time.getHour()).u8(time.getMinute())
                        .u8(time.getSecond()).u8(UNREAD).u8(memory.size()).u8(pulse).u16(0).u16(0).u8(user).u8(ECG_WAVE_OK).bytes());
            }
        }

        @Override
        public List<Frame> answer(UUID characteristic, byte[] written) {
            if (!characteristic.equals(COMMAND) || written.length < 4 || written[0] != 0 || written[1] != 4) return Collections.emptyList();
            synchronized (memories) {
                if (written[2] == 3 && written.length >= 6 && ecgPoints.containsKey(written[4] & 0xFF)) {
                    int[] points = ecgPoints.get(written[4] & 0xFF);
                    int at = ((written[5] & 0xFF) - 1) * SEGMENT_PACKETS * PACKET_POINTS;
                    List<Frame> packets = new ArrayList<>();
                    for (int packet = 0; packet < SEGMENT_PACKETS; packet++) {
                        java.nio.ByteBuffer data = java.nio.ByteBuffer.allocate(4 + 2 * PACKET_POINTS).put(new byte[4]);
                        for (int i = 0; i < PACKET_POINTS; i++, at++) data.putShort((short) (at < points.length ? points[at] : 0));
                        packets.add(new Frame(REPLY, data.array()));
                    }
                    return packets;
                }
                if (written[2] == ecg.CommandCode.FIRST.getCommandByte1() || written[2] == ecg.CommandCode.SECOND.getCommandByte1()) {
                    user = written[2] == ecg.CommandCode.FIRST.getCommandByte1() ? 0 : 1;
                    int first = memories.getOrDefault(0, Collections.emptyList()).size();
                    int second = memories.getOrDefault(1, Collections.emptyList()).size();
                    return StandInDevice.frames(new Frame(REPLY, new byte[]{0, 4, written[2], (byte) first, (byte) second}));
                }
                if (written[2] == 2) {
                    List<byte[]> memory = memories.getOrDefault(user, Collections.emptyList());
                    int index = written[3] & 0xFF;
                    byte[] reply = index < memory.size() ? memory.get(index).clone() : java.util.Arrays.copyOf(written, LIST_END_LENGTH);
                    return StandInDevice.frames(new Frame(REPLY, reply));
                }
            }
            return Collections.emptyList();
        }

        @Override
        public String name() {
            return advertisedName(DeviceType.BM93);
        }

        @Override
        public List<UUID> advertisedServices() {
            return List.of(Monitor.BLOOD_PRESSURE);
        }

        @Override
        public Map<UUID, Map<UUID, Integer>> services() {
            return StandInDevice.services(Monitor.BLOOD_PRESSURE, COMMAND, PROPERTY_WRITE, REPLY, PROPERTY_NOTIFY);
        }

        @Override
        public List<Frame> subscribed(UUID characteristic) {
            return Collections.emptyList();
        }

        @Override
        public byte[] read(UUID characteristic) {
            return null;
        }
    }

    /**
     * A BM95 blood-pressure and ECG monitor on the Blood Pressure Service (0x1810), as Bm95Device talks to it: commands
     * written on 0x2A37, replies notified on 0x2A36. The settings frame (0, 5, 2, the phone's time, the beep and time
     * format flags) is kept (the app goes on without a reply, SyncStepMapper case 10); the count request (0, 4, 1) is
     * answered with the two users' record counts in bytes 3 and 4 (StepFunction2 case 7); a record request (0, 4, 2, the
     * record's index) with the record in 16 packets of 20 bytes, each packet's payload its bytes 4..19
     * (PacketOperators, ProtocolVersions.CURRENT_VERSION), the payloads joined being the record as GetHeaderResponse
     * reads it (ObserveSchedulers): byte 4 its ECG header (0 for a reading), 5..10 the time in UTC (year from 2000,
     * month, day, hour, minute, second), 12 its index, 13 the pulse, 14..15 and 16..17 systolic and diastolic low byte
     * first, 18 the user, 19 the flag (0: a reading). The records' indices run over the first user's memory, then the
     * second's.
     */
    public static final class Bm95 implements StandInDevice.Table {
        static final UUID COMMAND = uuid16(0x2A37);
        static final UUID REPLY = uuid16(0x2A36);
        /**
         * NOT the device's: the bytes no reader reads (a record's bytes 0..3, 11 and from 20 on) and a packet's four bytes
         * before its payload, and the first three bytes of the count reply (the request's head again).
         */
        static final int UNREAD = 0x00;
        static final int RECORD_PACKETS = 16;
        static final int PACKET_HEADER = app.packets.PacketOperators.PACKET_HEADER_SIZE;
        static final int PACKET_LENGTH = 20;

        private final List<List<byte[]>> memories = List.of(new ArrayList<>(), new ArrayList<>());
        /** The last settings frame the app wrote. */
        public volatile byte[] settings;

        /** A reading taken on it for a user (0 or 1), at a time in UTC. */
        public void measured(int user, LocalDateTime time, int systolic, int diastolic, int pulse) {
            synchronized (memories) {
                List<byte[]> memory = memories.get(user);
                byte[] record = new byte[RECORD_PACKETS * (PACKET_LENGTH - PACKET_HEADER)];
                byte[] fields = new Fields().u8(UNREAD).u8(UNREAD).u8(UNREAD).u8(UNREAD).u8(0).u8(time.getYear() - 2000)
                        .u8(time.getMonthValue()).u8(time.getDayOfMonth()).u8(time.getHour()).u8(time.getMinute())
                        .u8(time.getSecond()).u8(UNREAD).u8(memory.size()).u8(pulse).u16(systolic).u16(diastolic).u8(user).u8(0).bytes();
                System.arraycopy(fields, 0, record, 0, fields.length);
                memory.add(record);
            }
        }

        @Override
        public List<Frame> answer(UUID characteristic, byte[] written) {
            if (!characteristic.equals(COMMAND) || written.length < 3 || written[0] != 0) return Collections.emptyList();
            synchronized (memories) {
                if (written[1] == 5) {
                    settings = written.clone();
                } else if (written[1] == 4 && written[2] == 1) {
                    return StandInDevice.frames(new Frame(REPLY, new byte[]{0, 4, 1,
                            (byte) memories.get(0).size(), (byte) memories.get(1).size()}));
                } else if (written[1] == 4 && written[2] == 2 && written.length > 3) {
                    List<byte[]> all = new ArrayList<>(memories.get(0));
                    all.addAll(memories.get(1));
                    int index = written[3] & 0xFF;
                    if (index >= all.size()) return Collections.emptyList();
                    byte[] record = all.get(index);
                    List<Frame> packets = new ArrayList<>();
                    int payload = PACKET_LENGTH - PACKET_HEADER;
                    for (int packet = 0; packet < RECORD_PACKETS; packet++) {
                        byte[] bytes = new byte[PACKET_LENGTH];
                        java.util.Arrays.fill(bytes, 0, PACKET_HEADER, (byte) UNREAD);
                        System.arraycopy(record, packet * payload, bytes, PACKET_HEADER, payload);
                        packets.add(new Frame(REPLY, bytes));
                    }
                    return packets;
                }
            }
            return Collections.emptyList();
        }

        @Override
        public String name() {
            return advertisedName(DeviceType.BM95);
        }

        @Override
        public List<UUID> advertisedServices() {
            return List.of(Monitor.BLOOD_PRESSURE);
        }

        @Override
        public Map<UUID, Map<UUID, Integer>> services() {
            return StandInDevice.services(Monitor.BLOOD_PRESSURE, COMMAND, PROPERTY_WRITE, REPLY, PROPERTY_NOTIFY);
        }

        @Override
        public List<Frame> subscribed(UUID characteristic) {
            return Collections.emptyList();
        }

        @Override
        public byte[] read(UUID characteristic) {
            return null;
        }
    }

    /**
     * An AS87 activity tracker: its service (IdConstants.ID_ALPHA, the one the app discovers it by) with the command
     * characteristic ID_GAMMA (written, indicated) and the data characteristic ID_DELTA (indicated). Its frames are
     * the tree's (app.protocol, app.convert.AppUtils, app.mapper.EdgeEffectUtils, codec.ByteCodec; the README names the
     * values that are not the device's): a request is 0xBE, group, command, then 0xFE for a write (its payload
     * follows), 0xED or 0xFB for a read. The tracker acknowledges a write with its head in the reply form (0xDE,
     * group, command, 0xED) and answers each read the steps make with the frame they read back: the displayed items
     * (0xDE 1 8 0xFE, then their codes), the alarm slots (0xDE 1 9 0xFE, 20 bytes), its information (0xDE 6 9 0xFB,
     * 20 bytes) and a day's record (on ID_DELTA, in 20-byte indications, then the end reply 0xDE 2 1 6 on ID_GAMMA),
     * each computed from what the run put on it. An AS97 (same service, same repository) asks for its displayed
     * items with command 3 and gets them after ResetCommands.resetCommandB, and answers the sync start frame
     * (SyncCommands) with its heart-rate download and the sync end frame with HeartRateCommands.stopCommand.
     */
    public static final class Tracker implements StandInDevice.Table {
        /** The Device Information Service (0x180A) and its Model Number String (0x2A24), which the pairing's information step reads. */
        static final UUID DEVICE_INFORMATION = StandInDevice.uuid16(0x180A), MODEL_NUMBER = StandInDevice.uuid16(0x2A24);
        static final int REQUEST = 0xBE;
        static final int REPLY = 0xDE;
        static final int WRITE = 0xFE;
        static final int READ = 0xED;
        static final int DATA = 0xFB;
        /** Bytes of one indication with the default ATT MTU of 23. */
        static final int INDICATION = 20;

        private final DeviceType type;
        private final int hardware;
        private final int[] firmware;
        private final int battery;
        private final double stepLengthM;
        private final List<Integer> displayed = new ArrayList<>();
        private final Map<LocalDate, Day> days = new java.util.TreeMap<>();
        private final List<Integer> pulses = new ArrayList<>();
        private LocalDateTime pulseStart;
        /** NOT the device's: the two bytes at each end of the heart-rate data, which the reader drops (the tree shows none). */
        static final byte[] PULSE_FRAME_EDGE = {0x00, 0x00};

        /** A tracker of that type with its hardware revision, firmware version (two numbers), battery level and the step length set on it. */
        public Tracker(DeviceType type, int hardware, int[] firmware, int battery, double stepLengthM) {
            this.type = type;
            this.hardware = hardware;
            this.firmware = firmware;
            this.battery = battery;
            this.stepLengthM = stepLengthM;
        }

        /** One day as the tracker counted it: the kilocalories and exercise minutes it computed, the steps of each five-minute slot. */
        public static final class Day {
            final int kilocalories;
            final int exerciseMinutes;
            final Map<Integer, Integer> stepsBySlot;

            public Day(int kilocalories, int exerciseMinutes, Map<Integer, Integer> stepsBySlot) {
                this.kilocalories = kilocalories;
                this.exerciseMinutes = exerciseMinutes;
                this.stepsBySlot = new java.util.TreeMap<>(stepsBySlot);
            }

            int steps() {
                int total = 0;
                for (int steps : stepsBySlot.values()) total += steps;
                return total;
            }
        }

        /** The run wears the tracker through a day. */
        public void counted(LocalDate date, Day day) {
            synchronized (days) {
                days.put(date, day);
            }
        }

        /** An AS97's heart-rate series measured on it: its start (UTC) and one pulse sample per slot. */
        public void pulse(LocalDateTime start, int... samples) {
            synchronized (pulses) {
                pulseStart = start;
                pulses.clear();
                for (int sample : samples) pulses.add(sample);
            }
        }

        /** Whether an AS97's heart-rate series is still on it (the app removes it with the sync end frame once read). */
        public boolean holdsPulse() {
            synchronized (pulses) {
                return pulseStart != null;
            }
        }

        /** The items shown on its display, by their codes (the settings read's reply lists them). */
        public void display(int... codes) {
            for (int code : codes) displayed.add(code);
        }

        @Override
        public String name() {
            return advertisedName(type);
        }

        @Override
        public List<UUID> advertisedServices() {
            return Collections.emptyList();
        }

        @Override
        public Map<UUID, Map<UUID, Integer>> services() {
            return StandInDevice.services(IdConstants.ID_ALPHA,
                    IdConstants.ID_GAMMA, PROPERTY_WRITE | PROPERTY_INDICATE,
                    IdConstants.ID_DELTA, PROPERTY_INDICATE,
                    DEVICE_INFORMATION, MODEL_NUMBER, android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ);
        }

        private static byte[] head(int group, int command, int kind) {
            return new byte[]{(byte) REPLY, (byte) group, (byte) command, (byte) kind};
        }

        @Override
        public List<Frame> answer(UUID characteristic, byte[] written) {
            if (!characteristic.equals(IdConstants.ID_GAMMA) || written.length < 4 || (written[0] & 0xFF) != REQUEST) {
                return Collections.emptyList();
            }
            int group = written[1], command = written[2], kind = written[3] & 0xFF;
            if (java.util.Arrays.equals(written, app.protocol.SyncCommands.syncStartCommand)) {
                return pulseDownload();
            }
            if (java.util.Arrays.equals(written, app.protocol.SyncCommands.syncEndCommand)) { // the download is taken: cleared
                synchronized (pulses) {
                    pulses.clear();
                    pulseStart = null;
                }
                return StandInDevice.frames(new Frame(IdConstants.ID_GAMMA, app.protocol.HeartRateCommands.stopCommand.clone()));
            }
            if (kind == WRITE) {
                return StandInDevice.frames(new Frame(IdConstants.ID_GAMMA, head(group, command, READ)));
            }
            Fields reply = new Fields();
            if (group == 1 && (command == 8 || command == 3)) { // the displayed items (the AS97 asks with 3, ResetCommands.resetCommandB)
                reply.out.write(command == 8 ? app.protocol.ResetCommands.resetCommandA : app.protocol.ResetCommands.resetCommandB, 0, 4);
                for (int code : displayed) reply.u8(code);
            } else if (group == 1 && command == 9) { // the alarm slots: none set
                reply.out.write(head(1, 9, WRITE), 0, 4);
                reply.u8(0);
                for (int i = 5; i < INDICATION; i++) reply.u8(0);
            } else if (group == 6 && command == 9 && kind == DATA) { // its information
                reply.out.write(head(6, 9, DATA), 0, 4);
                byte[] name = (name() + "      ").substring(0, 6).getBytes(java.nio.charset.StandardCharsets.US_ASCII);
                reply.out.write(name, 0, 6);
                reply.u8(hardware).u8(firmware[0]).u8(firmware[1]).u8(0).u8(0).u8(0).u8(0).u8(battery).u8(0).u8(0);
            } else if (group == 2 && command == 1 && written.length >= 8) { // one day's record
                return day(LocalDate.of(((written[4] & 0xFF) << 8) | (written[5] & 0xFF), written[6], written[7]));
            } else {
                return Collections.emptyList();
            }
            return StandInDevice.frames(new Frame(IdConstants.ID_GAMMA, reply.bytes()));
        }

        /**
         * A day's record as the app's day reader (StepFunction2 case 10) takes it, multi-byte values most significant
         * first: the reply head, year (2 bytes), month, day, steps (4), kilocalories (4), distance in tens of metres (2),
         * exercise minutes (2), sleep minutes at 20 (2: none counted), the active minutes again as walking minutes at
         * 24 (2), the step length in tenths of a millimetre
         * at 40 (2), the detail block's length at 49 (2) and the block from byte 60: per slot with steps, the slot and
         * the steps (2). Sent in indications on ID_DELTA, then the end reply; a day it has no record of gets the end
         * reply only.
         */
        private List<Frame> day(LocalDate date) {
            Day day;
            synchronized (days) {
                day = days.get(date);
            }
            List<Frame> frames = new ArrayList<>();
            if (day != null) {
                int steps = day.steps();
                byte[] record = new byte[60 + 3 * day.stepsBySlot.size()];
                System.arraycopy(head(2, 1, WRITE), 0, record, 0, 4);
                putBig(record, 4, date.getYear(), 2);
                record[6] = (byte) date.getMonthValue();
                record[7] = (byte) date.getDayOfMonth();
                putBig(record, 8, steps, 4);
                putBig(record, 12, day.kilocalories, 4);
                putBig(record, 16, (int) Math.round(steps * stepLengthM / 10), 2);
                putBig(record, 18, day.exerciseMinutes, 2);
                putBig(record, 24, day.exerciseMinutes, 2);
                putBig(record, 40, (int) Math.round(stepLengthM * 10000), 2);
                putBig(record, 49, 3 * day.stepsBySlot.size(), 2);
                int at = 60;
                for (Map.Entry<Integer, Integer> slot : day.stepsBySlot.entrySet()) {
                    record[at] = (byte) (int) slot.getKey();
                    putBig(record, at + 1, slot.getValue(), 2);
                    at += 3;
                }
                for (int from = 0; from < record.length; from += INDICATION) {
                    frames.add(new Frame(IdConstants.ID_DELTA, java.util.Arrays.copyOfRange(record, from, Math.min(record.length, from + INDICATION))));
                }
            }
            frames.add(new Frame(IdConstants.ID_GAMMA, app.convert.AppUtils.HEADER_BYTES.clone()));
            return frames;
        }

        /**
         * The heart-rate download an AS97 answers the sync start with (the app's reader: BleStepFunction case 10,
         * PacketParser): the start reply (HeartRateCommands.startCommand) with the size of the data, low byte first
         * (startRange), then the data on ID_DELTA in indications: two edge bytes, the ping marker, the series' start
         * (second, minute, hour, day, month, year low byte first), one byte per pulse sample, the reset marker, two
         * edge bytes. With no series measured the size is 0.
         */
        private List<Frame> pulseDownload() {
            byte[] frame = new byte[0];
            synchronized (pulses) {
                if (pulseStart != null) {
                    Fields data = new Fields();
                    data.out.write(PULSE_FRAME_EDGE, 0, 2);
                    data.out.write(app.protocol.HeartRateCommands.pingCommand, 0, 4);
                    data.u8(pulseStart.getSecond()).u8(pulseStart.getMinute()).u8(pulseStart.getHour())
                            .u8(pulseStart.getDayOfMonth()).u8(pulseStart.getMonthValue()).u16(pulseStart.getYear());
                    for (int pulse : pulses) data.u8(pulse);
                    data.out.write(app.protocol.HeartRateCommands.resetCommand, 0, 4);
                    data.out.write(PULSE_FRAME_EDGE, 0, 2);
                    frame = data.bytes();
                }
            }
            Fields start = new Fields();
            start.out.write(app.protocol.HeartRateCommands.startCommand, 0, 4);
            start.u16(frame.length);
            List<Frame> frames = StandInDevice.frames(new Frame(IdConstants.ID_GAMMA, start.bytes()));
            for (int from = 0; from < frame.length; from += INDICATION) {
                frames.add(new Frame(IdConstants.ID_DELTA, java.util.Arrays.copyOfRange(frame, from, Math.min(frame.length, from + INDICATION))));
            }
            return frames;
        }

        private static void putBig(byte[] into, int at, int value, int length) {
            for (int i = 0; i < length; i++) into[at + i] = (byte) (value >> (8 * (length - 1 - i)));
        }

        @Override
        public List<Frame> subscribed(UUID characteristic) {
            return Collections.emptyList();
        }

        @Override
        public byte[] read(UUID characteristic) {
            // the Model Number String (a UTF-8 string, GATT Specification Supplement 3.150): its type's name
            return MODEL_NUMBER.equals(characteristic) ? type.name().getBytes(java.nio.charset.StandardCharsets.UTF_8) : null;
        }
    }

    /**
     * A glucose meter (the GL50 evo) with the Glucose Service (0x1808) as the Bluetooth Glucose Profile 1.0 and Glucose
     * Service 1.0 give it: Glucose Measurement (0x2A18, notified), Glucose Measurement Context (0x2A34, notified), Glucose
     * Feature (0x2A51, read) and the Record Access Control Point (0x2A52, written and indicated). The records are the
     * readings the run gives, each with its sequence number, base time and meal. The RACP answers "report stored
     * records" (op code 1) with all records (operator 1) or those whose sequence number is at least the operand's
     * (operator 3, filter type 1: sequence number): each record's measurement and its context are notified, then the
     * response code indication (op code 6, operator 0, the request op code, 1 success or 6 no records found); "report
     * number of stored records" (op code 4) with the number response (op code 5, operator 0, the count as uint16); any
     * other op code with response code 2 (op code not supported), another operator with 4 (operator not supported).
     * The Device Information Service (0x180A) gives the Serial Number String (0x2A25) and Software Revision String
     * (0x2A28) the run gives, which the app reads from a paired meter.
     */
    public static final class Glucose implements StandInDevice.Table {
        static final UUID GLUCOSE = uuid16(0x1808), MEASUREMENT = uuid16(0x2A18), CONTEXT = uuid16(0x2A34),
                FEATURE = uuid16(0x2A51), RACP = uuid16(0x2A52);
        static final UUID DEVICE_INFORMATION = uuid16(0x180A), SERIAL_NUMBER = uuid16(0x2A25), SOFTWARE_REVISION = uuid16(0x2A28);
        /** RACP op codes, operators and response codes (Glucose Service 1.0, Record Access Control Point). */
        static final int REPORT_RECORDS = 1, REPORT_NUMBER = 4, NUMBER_RESPONSE = 5, RESPONSE_CODE = 6;
        static final int ALL = 1, AT_LEAST = 3, SEQUENCE_NUMBER_FILTER = 1;
        static final int SUCCESS = 1, OP_CODE_NOT_SUPPORTED = 2, OPERATOR_NOT_SUPPORTED = 4, NO_RECORDS = 6;

        /** Meal values of the context (Glucose Service 1.0, Glucose Measurement Context): preprandial, postprandial, fasting, casual, bedtime. */
        public static final int BEFORE_MEAL = 1, AFTER_MEAL = 2, FASTING = 3, CASUAL = 4, BEDTIME = 5;

        private final java.util.TreeMap<Integer, byte[][]> records = new java.util.TreeMap<>();
        /** The RACP requests the app wrote, in order. */
        public final List<byte[]> requests = new java.util.concurrent.CopyOnWriteArrayList<>();
        private final String serial;
        private final String software;
        /** Set when the meter is being switched off: it takes the requests written to it and answers none. */
        public volatile boolean switchingOff;
        /**
         * Set while a procedure of the RACP is already in progress on the meter: it refuses a request written to the
         * RACP with the Glucose Service's application error 0x80, Procedure Already In Progress.
         */
        public volatile boolean busy;
        static final int PROCEDURE_ALREADY_IN_PROGRESS = 0x80;

        /** A meter with that serial number and software revision. */
        public Glucose(String serial, String software) {
            this.serial = serial;
            this.software = software;
        }

        /**
         * A reading taken on the meter: its sequence number, its base time, the concentration in mg/dL and the meal.
         * The measurement (flags: concentration, type and sample location present, unit kg/L, context follows;
         * sequence number; base time; the concentration as SFLOAT in kg/L, mg/dL x 10^-5; capillary whole blood (type
         * 1) from a finger (location 1)) and its context (flags: meal present; sequence number; meal).
         */
        public void measured(int sequence, LocalDateTime time, int mgPerDl, int meal) {
            record(sequence, new Fields().u8(0x02 | 0x10).u16(sequence).dateTime(time).sfloat(mgPerDl, -5).u8(0x11).bytes(), meal);
        }

        /**
         * A reading taken on a meter set to mmol/L: the same, the unit flag (bit 2) set to mol/L and the concentration
         * as SFLOAT in mol/L (tenths of mmol/L x 10^-4).
         */
        public void measuredInMmol(int sequence, LocalDateTime time, double mmolPerL, int meal) {
            record(sequence, new Fields().u8(0x02 | 0x04 | 0x10).u16(sequence).dateTime(time)
                    .sfloat((int) Math.round(mmolPerL * 10), -4).u8(0x11).bytes(), meal);
        }

        /**
         * A record the meter holds without a concentration (Glucose Service 1.0, Glucose Measurement: flags bit 1 clear,
         * so the concentration, type and sample location fields are absent): flags (context follows), sequence number
         * and base time only, ten bytes, and its context with the meal.
         */
        public void measuredWithoutConcentration(int sequence, LocalDateTime time, int meal) {
            record(sequence, new Fields().u8(0x10).u16(sequence).dateTime(time).bytes(), meal);
        }

        private void record(int sequence, byte[] measurement, int meal) {
            byte[] context = new Fields().u8(0x02).u16(sequence).u8(meal).bytes();
            synchronized (records) {
                records.put(sequence, new byte[][]{measurement, context});
            }
        }

        @Override
        public String name() {
            return advertisedName(DeviceType.GL50_EVO);
        }

        @Override
        public List<UUID> advertisedServices() {
            return List.of(GLUCOSE);
        }

        @Override
        public Map<UUID, Map<UUID, Integer>> services() {
            return StandInDevice.services(GLUCOSE, MEASUREMENT, PROPERTY_NOTIFY, CONTEXT, PROPERTY_NOTIFY,
                    FEATURE, android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ, RACP, PROPERTY_WRITE | PROPERTY_INDICATE,
                    DEVICE_INFORMATION, SERIAL_NUMBER, android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ,
                    SOFTWARE_REVISION, android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ);
        }

        @Override
        public List<Frame> answer(UUID characteristic, byte[] written) {
            if (!characteristic.equals(RACP) || written.length < 2) {
                return Collections.emptyList();
            }
            requests.add(written.clone());
            if (switchingOff) {
                return Collections.emptyList();
            }
            int opCode = written[0] & 0xFF, operator = written[1] & 0xFF;
            Map<Integer, byte[][]> chosen;
            synchronized (records) {
                if (operator == ALL) {
                    chosen = new java.util.TreeMap<>(records);
                } else if (operator == AT_LEAST && written.length >= 5 && written[2] == SEQUENCE_NUMBER_FILTER) {
                    chosen = new java.util.TreeMap<>(records.tailMap((written[3] & 0xFF) | (written[4] & 0xFF) << 8));
                } else {
                    return StandInDevice.frames(new Frame(RACP, new byte[]{RESPONSE_CODE, 0, (byte) opCode, OPERATOR_NOT_SUPPORTED}));
                }
            }
            if (opCode == REPORT_NUMBER) {
                return StandInDevice.frames(new Frame(RACP, new Fields().u8(NUMBER_RESPONSE).u8(0).u16(chosen.size()).bytes()));
            }
            if (opCode != REPORT_RECORDS) {
                return StandInDevice.frames(new Frame(RACP, new byte[]{RESPONSE_CODE, 0, (byte) opCode, OP_CODE_NOT_SUPPORTED}));
            }
            List<Frame> frames = new ArrayList<>();
            for (byte[][] record : chosen.values()) {
                frames.add(new Frame(MEASUREMENT, record[0]));
                frames.add(new Frame(CONTEXT, record[1]));
            }
            frames.add(new Frame(RACP, new byte[]{RESPONSE_CODE, 0, REPORT_RECORDS, (byte) (chosen.isEmpty() ? NO_RECORDS : SUCCESS)}));
            return frames;
        }

        @Override
        public int writeStatus(UUID characteristic, byte[] written) {
            if (busy && characteristic.equals(RACP)) {
                requests.add(written.clone());
                return PROCEDURE_ALREADY_IN_PROGRESS;
            }
            return android.bluetooth.BluetoothGatt.GATT_SUCCESS;
        }

        @Override
        public List<Frame> subscribed(UUID characteristic) {
            return Collections.emptyList();
        }

        @Override
        public byte[] read(UUID characteristic) {
            // Glucose Feature (Glucose Service 1.0): a 16-bit field of the optional features; this meter has none
            if (FEATURE.equals(characteristic)) return new byte[]{0, 0};
            // the Device Information strings (UTF-8, GATT Specification Supplement)
            if (SERIAL_NUMBER.equals(characteristic)) return serial.getBytes(java.nio.charset.StandardCharsets.UTF_8);
            return SOFTWARE_REVISION.equals(characteristic) ? software.getBytes(java.nio.charset.StandardCharsets.UTF_8) : null;
        }
    }
}
