/*
 * Keeps the scanned Bluetooth devices for a list view, each paired with its latest signal
 * strength, one entry per device address; callers can clear or reorder the list.
 */
package com.oblevex.justinmobile.sdk.ble;

import android.bluetooth.BluetoothDevice;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.oblevex.justinmobile.obscured.RssiDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 *         Internal use only.
 *         <p>
 *         Device list information...
 */
class DeviceListAdapter extends BaseAdapter {

    private ArrayList<RssiDevice<Integer, BluetoothDevice>> devices;

    public DeviceListAdapter() {
        super();
        devices = new ArrayList<RssiDevice<Integer, BluetoothDevice>>();
    }

    /**
     * Matches by address, so a repeat sighting overwrites the stored rssi instead of adding a row;
     * e.g. seeing AA at -70 and then at -55 leaves one entry with -55.
     */
    public void addOrUpdateDevice(final int rssi, final BluetoothDevice device) {
        boolean devicesFound = false;
        for (RssiDevice<Integer, BluetoothDevice> q : devices) {
            if (q.device.getAddress().equals(device.getAddress())) {
                devicesFound = true;
                q.rssi = rssi;
                break;
            }
        }

        if (!devicesFound) {
            devices.add(new RssiDevice<Integer, BluetoothDevice>(rssi, device));
        }
    }

    public BluetoothDevice getDevice(int position) {
        return devices.get(position).device;
    }

    /**
     * Narrows getItemId's long to int; the value comes from an Integer rssi, so it fits.
     */
    public int getItemIdAt(final int position) {
        return (int) getItemId(position);
    }

    public void clearDevices() {
        devices.clear();
    }

    @Override
    public int getCount() {
        return devices.size();
    }

    @Override
    public Object getItem(int i) {
        return devices.get(i);
    }

    /**
     * The item id is the entry's rssi, not its position, so it changes with every update.
     */
    @Override
    public long getItemId(int i) {
        return devices.get(i).rssi;
    }

    static class ViewHolder {
        // General information
        TextView nameView;
        TextView addressView;
        TextView rssiView;
        ProgressBar progressBar;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        return null;
    }


    /**
     * Sorts in place, so positions given to getDevice and getItem refer to the new order
     * afterwards.
     */
    public void sortDevices(Comparator<RssiDevice<Integer, BluetoothDevice>> comparator) {
        Collections.sort(devices, comparator);
    }

}
