/*
 * Handles the next button on the salesman identity form. It reads the name, employee number, site
 * number and address from the fragment's info items, along with the chosen express company and the
 * region. It checks these in a fixed order and, if all pass, fills the fragment's identity request
 * and sends it through the view model. Clicks on any other view are ignored.
 */
package com.brivitro.explocker

import android.view.View

import com.brivitro.explocker.module.user.mvvm.bean.req.SalesmanIdentRequ
import com.brivitro.explocker.module.user.widget.IdentifyInfoItem
import com.brivitro.explocker.module.user.ui.SalesmanInfoFragment

class SalesmanInfoClickListener(val fragment: SalesmanInfoFragment) : ViewClickBinder.ClickCallback<View>{
    override fun onClick(view: View?) {
        if (view?.id == R.id.txt_next) {
            val name = (fragment.findViewByIdCached(R.id.iii_name) as IdentifyInfoItem).value
            val company = fragment.exCompany
            val companyName = company?.expressCompanyName
            val companyCode = company?.expressCompanyCode
            val empNo = (fragment.findViewByIdCached(R.id.iii_emp_no) as IdentifyInfoItem).value
            val sitNo = (fragment.findViewByIdCached(R.id.iii_sit_no) as IdentifyInfoItem).value
            val addr = (fragment.findViewByIdCached(R.id.iii_addr) as IdentifyInfoItem).value

            // Checking stops at the first empty field with a single toast, so the user sees only
            // the first missing item in this order.
            if (StringUtils.isEmpty(name)) {
                ToastUtils.show("姓名不能为空")
                return
            }
            if (StringUtils.isEmpty(companyName)) {
                ToastUtils.show("快递公司不能为空")
                return
            }
            if (StringUtils.isEmpty(empNo)) {
                ToastUtils.show("员工编号不能为空")
                return
            }
            if (StringUtils.isEmpty(sitNo)) {
                ToastUtils.show("网点编号不能为空")
                return
            }
            // The non-short-circuit or evaluates all three region checks; any empty part rejects
            // the form with one toast.
            if (StringUtils.isEmpty(fragment.province) or StringUtils.isEmpty(fragment.city) or StringUtils.isEmpty(fragment.county)) {
                ToastUtils.show("省市区不能为空")
                return
            }
            if (StringUtils.isEmpty(addr)) {
                ToastUtils.show("详细地址是不能为空")
                return
            }
            val request = SalesmanIdentRequ(
                name!!,
                companyName!!,
                companyCode!!,
                empNo!!,
                sitNo!!,
                fragment.province,
                fragment.city,
                fragment.county,
                addr!!
            )
            // The request body and load style are set on the API object before it is handed to
            // request.
            fragment.mIndentApi.mDataRequ = request
            fragment.mIndentApi.loadStyle = 1
            fragment.mViewModel.request(fragment.mIndentApi)

        }
    }

}
