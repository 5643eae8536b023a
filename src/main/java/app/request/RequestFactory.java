/*
 * Declares fifteen methods, each mapping a DeviceType to a BtServiceConfig, named after request
 * parts and payload forms such as header, query, json and batch. An implementation must supply all
 * fifteen, since none has a default body.
 */
package app.request;

import app.device.model.DeviceType;

import app.bluetooth2.BtServiceConfig;

public interface RequestFactory {

    BtServiceConfig createHeader(final DeviceType device);
    BtServiceConfig createBody(final DeviceType device);
    BtServiceConfig createQuery(final DeviceType device);
    BtServiceConfig createPath(final DeviceType device);
    BtServiceConfig createCookie(final DeviceType device);
    BtServiceConfig createForm(final DeviceType device);
    BtServiceConfig createFile(final DeviceType device);
    BtServiceConfig createJson(final DeviceType device);
    BtServiceConfig createXml(final DeviceType device);
    BtServiceConfig createText(final DeviceType device);
    BtServiceConfig createBinary(final DeviceType device);
    BtServiceConfig createStream(final DeviceType device);
    BtServiceConfig createBytes(final DeviceType device);
    BtServiceConfig createRecord(final DeviceType device);
    BtServiceConfig createBatch(final DeviceType device);
}
