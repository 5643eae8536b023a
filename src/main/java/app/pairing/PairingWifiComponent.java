package app.pairing;

public interface PairingWifiComponent {
    void injectPairingWifiFragment(PairingWifiFragment2 fragment);
}
