/*
 * Runnable that performs one of two failure actions chosen by taskType. Type 0 resets the target
 * connection's client to state 0 with no service and delivers a service-timeout result. Any other
 * value sends a ConnectionStatus with code 4 and no further data to the connector's result
 * callbacks.
 */
package app.billing;

import connection.ServiceClient;
import connection.ServiceConnector;
import connection.Type2BodyAnalysis;
import status.ConnectionStatus;

public final class ActionRunner implements Runnable {

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                BillingConnection billingConnection = (BillingConnection) this.target;
                BillingClientCore billingClientImpl = billingConnection.client;
                // State and service are cleared before the timeout result is delivered, so whoever
                // receives it already sees the reset client.
                billingClientImpl.clientState = 0;
                billingClientImpl.service = null;
                BillingConnection.deliverResult(billingConnection, BillingResults.serviceTimeout);
                return;
            default:
                Type2BodyAnalysis type2BodyAnalysis = ((ServiceConnector) this.target).callbacks;
                ConnectionStatus connectionStatus = new ConnectionStatus(4, null, null);
                ((ServiceClient.ResultCallbacks) type2BodyAnalysis).onConnectionResult(connectionStatus);
                return;
        }
    }

    public final int taskType;
    public final Object target;

    // Constructor for ActionRunner
    public ActionRunner(Object obj, int i) {
        taskType = i;
        target = obj;
    }


}
