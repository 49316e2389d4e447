/*
 * Wraps the appointment-create model as a no-argument function so callers expecting a list
 * supplier can fetch the project model's other-clerk beans on demand.
 */
package com.velvovex.r2.model

import com.velvovex.r2.httprequest.bean.GetBookClerkListPostBean

internal class OtherClerkListProvider(val model: ActivityAppointmentCreateModel) : () -> List<GetBookClerkListPostBean?> {
    override fun invoke(): List<GetBookClerkListPostBean?> {
        // Reads the project model's list at call time, so callers always get its current contents
        // rather than a snapshot.
        return model.itemAppointMentCreateProjectModel.getOtherClerkListPostBeans()
    }
}
