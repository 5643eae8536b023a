/*
 * Supplies LongServiceConfig pairs for a set of requests and logs each built config through Timber
 * at debug level with the same label. build and reset take no device type and return fixed pairs.
 * withBody groups by the DeviceModelSwitchMap index. withFile, withHeaders and withParams switch
 * on the enum itself and differ only in their constant second value: 8, 10 or 9.
 */
package app.devicespec;

import app.bluetooth2.BtServiceConfig;

import app.device.model.DeviceType;

import app.request.RequestBuilder;

import app.switchmaps.DeviceModelSwitchMap;

public final class TimeSpecProvider implements RequestBuilder {
   /**
    * Fixed pair 6171 and 10908; each call builds and logs a new config.
    */
   @Override
   public final BtServiceConfig build() {
      BtServiceConfig.LongServiceConfig config = new BtServiceConfig.LongServiceConfig(6171L, 10908L);
      timber.log.Timber.Forest.d("Time " + config);
      return config;
   }

   /**
    * Fixed pair 6173 and 10909; each call builds and logs a new config.
    */
   @Override
   public final BtServiceConfig reset() {
      BtServiceConfig.LongServiceConfig config = new BtServiceConfig.LongServiceConfig(6173L, 10909L);
      timber.log.Timber.Forest.d("Time " + config);
      return config;
   }

   @Override
   public final BtServiceConfig withBody(DeviceType deviceType) {
      // A null type throws NullPointerException at ordinal() before any config is built.
      int[] switchMap = DeviceModelSwitchMap.$SwitchMap$app$device$model$DeviceType;
      long service;
      switch (switchMap[deviceType.ordinal()]) {
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
         case 7:
            service = 65535L;
            break;
         default:
            service = 65520L;
            break;
      }

      int mappedType = switchMap[deviceType.ordinal()];
      // Starts at 65524 and becomes 6 only for indexes 1 to 5 and 7, so index 6 and any index
      // outside 1 to 7 keep 65524. For example, index 6 gives 65535 and 65524, and index 8 gives
      // 65520 and 65524.
      long characteristic = 65524L;
      switch (mappedType) {
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 7:
            characteristic = 6L;
            break;
         default:
            break;
      }

      BtServiceConfig.LongServiceConfig config = new BtServiceConfig.LongServiceConfig(service, characteristic);
      timber.log.Timber.Forest.d("Time " + config);
      return config;
   }

   /**
    * The first value is 65535 for the seven listed types and 65520 otherwise, and the second value
    * is always 8; a null type throws at the enum switch.
    */
   @Override
   public final BtServiceConfig withFile(DeviceType deviceType) {
      long service;
      switch (deviceType) {
         case BF105:
         case BF405:
         case BF720:
         case BF915:
         case BF950:
         case BF980:
         case BF1000:
            service = 65535L;
            break;
         default:
            service = 65520L;
            break;
      }

      BtServiceConfig.LongServiceConfig config = new BtServiceConfig.LongServiceConfig(service, 8L);
      timber.log.Timber.Forest.d("Time " + config);
      return config;
   }

   /**
    * Same split as withFile, with 10 as the second value.
    */
   @Override
   public final BtServiceConfig withHeaders(DeviceType deviceType) {
      long service;
      switch (deviceType) {
         case BF105:
         case BF405:
         case BF720:
         case BF915:
         case BF950:
         case BF980:
         case BF1000:
            service = 65535L;
            break;
         default:
            service = 65520L;
            break;
      }

      BtServiceConfig.LongServiceConfig config = new BtServiceConfig.LongServiceConfig(service, 10L);
      timber.log.Timber.Forest.d("Time " + config);
      return config;
   }

   /**
    * Same split as withFile, with 9 as the second value.
    */
   @Override
   public final BtServiceConfig withParams(DeviceType deviceType) {
      long service;
      switch (deviceType) {
         case BF105:
         case BF405:
         case BF720:
         case BF915:
         case BF950:
         case BF980:
         case BF1000:
            service = 65535L;
            break;
         default:
            service = 65520L;
            break;
      }

      BtServiceConfig.LongServiceConfig config = new BtServiceConfig.LongServiceConfig(service, 9L);
      timber.log.Timber.Forest.d("Time " + config);
      return config;
   }
}
