/*
 * Builds gate-pass requests for GatePassService from filter values and hands back parsed
 * GatePassModel objects. gatePassList turns the date pair into date strings and the pk arrays into
 * list strings before the call, then reads the "gate_passes" key of the reply. gatePassDetails
 * parses either a wrapped or a bare pass.
 */
package com.renrira.ssms.service;

import android.content.Context;

import androidx.core.util.Pair;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.renrira.ssms.Interfaces.OnSuccessListener;
import com.renrira.ssms.staff.GatePassModel;
import com.renrira.ssms.util.LocalDateUtils;

import java.util.Arrays;
import java.util.List;

/** Gate passes for the staff screens. A failed call gives the listener null. */
public class GatePassRepository extends AbstractRepository<GatePassService> {

    public GatePassRepository(Context context) {
        super(context, GatePassService.class);
    }

    /**
     * dates holds two picker selections (UTC midnight; 0 for none), sent as "yyyy-MM-dd". Empty
     * vehicle or route selections and a null status are not sent.
     */
    public void gatePassList(String status, Pair<Long, Long> dates, int[] vehiclePks, int[] routePks,
                             int offset, int pageSize, OnSuccessListener<List<GatePassModel>> listener) {
        // Each bound of the pair is converted on its own, so a start date can be sent without an
        // end date and the other way round. A null pair sends neither.
        enqueueObject(service.gatePassList(DEFAULT_PLATFORM, getUserToken(), offset, pageSize, status,
                        toDateString(dates != null ? dates.first : null), toDateString(dates != null ? dates.second : null),
                        toIdList(vehiclePks), toIdList(routePks)),
                object -> listener.onSuccess(getOfType(object, "gate_passes", new TypeToken<List<GatePassModel>>() {
                }.getType())));
    }

    public void gatePassDetails(long pk, OnSuccessListener<GatePassModel> listener) {
        enqueueObject(service.gatePassDetail(DEFAULT_PLATFORM, getUserToken(), pk), object -> {
            // Uses the "gate_pass" member when the reply has one, otherwise the reply itself. A
            // null reply stays null, so the listener gets null.
            JsonObject gatePass = object != null && object.has("gate_pass") ? object.getAsJsonObject("gate_pass") : object;
            listener.onSuccess(gatePass != null ? GatePassModel.parse(gatePass) : null);
        });
    }

    private static String toDateString(Long millis) {
        // Zero or negative millis counts as no selection and leaves the parameter out. Any other
        // value is turned into a local date first.
        return millis == null || millis <= 0 ? null : LocalDateUtils.toLocalDate(millis).toString();
    }

    private static String toIdList(int[] pks) {
        // Arrays.toString gives the bracketed, comma-and-space form: {3, 7} is sent as "[3, 7]". A
        // null or empty array sends nothing.
        return pks == null || pks.length == 0 ? null : Arrays.toString(pks);
    }
}
