/*
 * Callbacks a view gets from function-effect, upload and resource-list requests. Each has an empty
 * default body, so implementers override only the results they handle.
 */
package com.jalvivan.module_home.view

import com.jalvivan.module_home.utils.FunctionIdType
import com.wellemex.libcore.mvvm.view.BaseMVVMView
import com.wellemex.libdatarepository.bean.FunCoverBean
import com.wellemex.libdatarepository.bean.FunctionEffectBean
import com.wellemex.libdatarepository.bean.ResTabBean

/**
 *
 *
 * @desc 网络请求
 */
interface FunctionView :
    BaseMVVMView {
    fun onFunctionOfSuccess(type: FunctionIdType, bean: FunctionEffectBean?){

    }

    fun onFunctionOilPaintingOfSuccess(type: FunctionIdType, cacheKey: String?){

    }
    fun onUploadImageSuccess(url:String?,fileName:String?){

    }

    fun onUploadImageFailure(message:String?){

    }

    /**
     * Overload taking the function as a String instead of a FunctionIdType.
     */
    fun onFunctionOfSuccess(type: String, bean: FunctionEffectBean?){

    }


    fun onCommonTagResListSuccess(list: List<ResTabBean>?){

    }

    fun onCommonResSuccess(id: String, list: List<FunCoverBean>?){

    }

    /**
     * Adds an Int index to the id-and-list variant.
     */
    fun onCommonResSuccess(index:Int,id: String, list: List<FunCoverBean>?){

    }

}
