/*
 * Lists the selectable lines, mirrors the current line and its latency in a header, and tests the
 * latency of every line whenever the view is created. onViewCreated refills domainList from the
 * manager without LINE_ESCAPE entries, attaches the shared adapter and installs the listeners. It
 * then marks every line as testing and starts a test per line. The header changes only when the
 * adapter binds the selected row and calls onLineSelected.
 */
package com.welretro.netswitch.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welretro.netswitch.db.bean.DomainUrlBean
import com.brivitro.explocker.DomainRefreshAction
import com.brivitro.explocker.DomainUrlManager
import com.brivitro.explocker.R
import com.brivitro.explocker.SwitchDomainClickListener

/**
 * 【切换域名页面】
 * 仅负责「展示域名列表 + 测速 + 选中当前线路」
 */
class SwitchDomainFragment : Fragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Created once per fragment instance. The adapter wraps this same list, so it is refilled in
     * place rather than replaced.
     */
    val domainList: MutableList<DomainUrlBean>
            by lazy { mutableListOf() }

    val adapter: LineAddressAdapter
            by lazy { LineAddressAdapter(domainList) }

    private var selectedLineName: TextView? = null
    private var lineStateView: TextView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.settings_frag_switch_domain, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cleared first so that recreating the view does not duplicate entries.
        domainList.clear()
        // 从 DomainUrlManager 获取所有域名，并移除 LINE_ESCAPE 类型的线路
        domainList.addAll(DomainUrlManager.Holder.instance.allUrls!!)
        domainList.removeAll { it.type == DomainUrlBean.LINE_ESCAPE }

        view.findViewById<RecyclerView>(R.id.recycler_address)!!.run {
            layoutManager = LinearLayoutManager(this@SwitchDomainFragment.context)
            adapter = this@SwitchDomainFragment.adapter
        }

        // 展示当前已选中域名（若有）
        selectedLineName = view.findViewById(R.id.tv_current_select_line)
        selectedLineName?.text = DomainUrlManager.Holder.instance.currentDomain?.urlGroupName

        lineStateView = view.findViewById(R.id.tv_current_line_state)
        // Placeholder until the selected row is bound and onLineSelected replaces it.
        lineStateView?.text = "检测中..."

        // Maps gateRtt like the row label but without the millisecond value. -2 means testing, -1
        // timeout, up to 500 good, up to 1000 average and higher poor, so 600 gives the average
        // message.
        adapter.selectListener = object : LineAddressAdapter.LineSelectListener {
            override fun onLineSelected(bean: DomainUrlBean) {
                selectedLineName?.text = bean.urlGroupName
                // 同时更新当前线路的延迟状态文案
                when {
                    bean.gateRtt == -2 -> {
                        lineStateView?.text = "检测中..."
                    }

                    bean.gateRtt == -1 -> {
                        lineStateView?.text =
                            HtmlCompat.fromHtml(
                                "<font color='#FF4A50'>检测超时</font>",
                                HtmlCompat.FROM_HTML_MODE_LEGACY
                            )
                    }

                    bean.gateRtt <= 500 -> {
                        lineStateView?.text =
                            HtmlCompat.fromHtml(
                                "<font color='#3752C4'>当前网络良好</font>",
                                HtmlCompat.FROM_HTML_MODE_LEGACY
                            )
                    }

                    bean.gateRtt <= 1000 -> {
                        lineStateView?.text =
                            HtmlCompat.fromHtml(
                                "<font color='#FF741A'>当前网络一般</font>",
                                HtmlCompat.FROM_HTML_MODE_LEGACY
                            )
                    }

                    else -> {
                        lineStateView?.text =
                            HtmlCompat.fromHtml(
                                "<font color='#FF4A50'>当前网络较差</font>",
                                HtmlCompat.FROM_HTML_MODE_LEGACY
                            )
                    }
                }
            }
        }

        view.findViewById<TextView>(R.id.tv_network_test)!!.setOnClickListener(
            SwitchDomainClickListener(this)
        )

        adapter.itemClickListener = object : LineAddressAdapter.ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // The adapter attaches this listener only to the row checkbox, so one branch
                // covers every call.
                when (view.id) {
                    R.id.cb_switch_line -> {
                        val oldSelect = DomainUrlManager.Holder.instance.currentDomain
                        val newSelect = domainList[position]
                        // The comparison is by reference. Clicking the current line has already
                        // toggled its box off, so the box is forced back on.
                        if (oldSelect === newSelect) {
                            // 已经是当前选中，不需要切换
                            if ((view as CheckBox).isChecked.not()) {
                                view.isChecked = true
                            }
                        } else if (domainList[position].gateRtt == -2) {
                            Toast.makeText(
                                requireContext(),
                                "测速中,请稍后再切换",
                                Toast.LENGTH_SHORT
                            ).show()
                            if ((view as CheckBox).isChecked) {
                                view.isChecked = false
                            }
                        } else {
                            // Selecting changes currentDomain, so rebinding all rows moves the
                            // check mark and makes the adapter report the new line to the header.
                            DomainUrlManager.Holder.instance.selectUrl(domainList[position])
                            Toast.makeText(
                                requireContext(),
                                "已选中${domainList[position].urlGroupName}",
                                Toast.LENGTH_SHORT
                            ).show()
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
        // 重置测速状态并对所有线路测速
        resetTestState()
        testAllLines()
    }

    // --------- 测速逻辑 ----------

    fun resetTestState() {
        // The value -2 is read as testing by the row label, the header and the click guard, so a
        // line cannot be switched to until its result replaces it.
        domainList.forEach {
            it.gateRtt = -2
            it.consumeTime = -1L
        }
    }

    /**
     * onViewCreated calls this after resetTestState, so every line reads as testing until its own
     * result arrives.
     */
    fun testAllLines() {
        for (index in domainList.indices) {
            val bean = domainList[index]
            // Each test gets a new DomainRefreshAction for this fragment, and the loop does not
            // wait for results.
            DomainUrlManager.Holder.instance.testLatency(
                bean,
                DomainRefreshAction(this)
            )
        }
    }

}
