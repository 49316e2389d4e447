/*
 * Turns the create model's eyelash-selected flag into an Int, 2 when it is set and 0 otherwise.
 */
package com.velvovex.r2.model

internal class EyelashSelectedStatus(val model: ActivityAppointmentCreateModel) : () -> Int {
    override fun invoke(): Int {
        return if (model.itemAppointMentCreateUnInstallModel.eyelashSelected.get()) {
            2
        } else {
            0
        }
    }
}
