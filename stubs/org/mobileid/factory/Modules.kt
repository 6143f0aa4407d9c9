// Stand-in for the org.mobileid access-card library's Koin modules (no artifact is served here). That library is not
// part of this build, so it contributes no definitions to the Koin graph that MyApplication starts.
package org.mobileid.factory

import org.koin.core.module.Module

class Modules {
    companion object {
        val mobileIdAppModules: List<Module> = emptyList()
    }
}
