/*
 * Reuses the day book screen's paging, filtering and display unchanged, switching only the request
 * to the day summary call and the toolbar title. The request keeps the same offset, page size,
 * dates and bracketed account-pk list.
 */
package com.renrira.ssms.accounts;

import com.renrira.ssms.accounts.model.Account;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;

import java.util.Arrays;

import retrofit2.Call;

public class DaySummaryActivity extends DayBookActivity {

    @Override
    protected Call<ZResponse> getServiceCall(String fromDate, String toDate, User user, int page, int pageSize) {
        final AppService service = ServiceLoader.createService(AppService.class);
        final Object[] accountPks = selectedAccounts.stream().map(Account::getPk).toArray();
        return service.daySummary("mobile", user.getToken(), fromDate, toDate, page * pageSize, pageSize, Arrays.toString(accountPks));
    }

    @Override
    public String getTitleText() {
        return "Day Summary";
    }

}
