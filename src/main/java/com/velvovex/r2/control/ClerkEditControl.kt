package com.velvovex.r2.control

import com.velvovex.r2.viewconfig.ActivityClerkEditConfig

class ClerkEditControl {

    companion object{
        fun isNewClerk(config: ActivityClerkEditConfig):Boolean{
            // A clerkId of zero marks a clerk that has not been saved yet.
            return config.clerkId == 0
        }

        /**
         * Only a clerk being added has an entry time free to set; a saved one follows its own rules.
         */
        fun canEdit(config: ActivityClerkEditConfig): Boolean {
            return isNewClerk(config)
        }
    }

}
