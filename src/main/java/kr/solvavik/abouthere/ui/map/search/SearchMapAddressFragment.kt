/*
 * Lets the user search for addresses by keyword, lists the results page by page with the matched
 * text highlighted, and hands the chosen address back to the host activity before closing it.
 * onViewCreated runs initLayout, which wires the listeners, shows the default empty view, opens
 * the keyboard and builds the list adapter. A search from the keyboard clears the list, resets the
 * view model's paging and requests results; reaching the list's end requests more with the current
 * text. The search box text is shared state: the search, the next-page request, the empty-state
 * message and the highlighting in each row all read it at the moment they run.
 */
package kr.solvavik.abouthere.ui.map.search

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.collections.immutable.persistentListOf

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.base.consts.AppConst
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.gtm.event.YZ_SI
import kr.solvavik.abouthere.base.remote.model.response.MapSearchResponse.MapAddr
import kr.solvavik.abouthere.common.ui.R as KR
import kr.solvavik.abouthere.common.ui.deco.EndOffsetMapItemDecoration
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.databinding.CellMapSearchAutoBinding
import kr.solvavik.abouthere.databinding.FragmentSearchMapAddressBinding
import kr.solvavik.abouthere.manager.analytics.data.event.SearchMapEvent

@AndroidEntryPoint
class SearchMapAddressFragment :
    Hilt_SearchMapAddressFragment<FragmentSearchMapAddressBinding, SearchMapAddressViewModel>(
        R.layout.fragment_search_map_address
    ) {

    /**
     * Analytics sink for the events logged on resume, cancel, search and selection.
     */
    @Inject
    @BaseQualifier
    lateinit var firebase: FirebaseAction

    override val viewModel: SearchMapAddressViewModel by viewModels()

    /**
     * 지번 검색 조회
     */
    private fun requestAddressList() {
        // Reads the trimmed search box text when called, not the text the search began with.
        // Unlike the keyboard search, it neither clears the adapter nor resets the page, so the
        // view model's paging state carries over.
        val map = hashMapOf<String, Any>()
        map["keyword"] = binding.etSearch.text.toString().trim()
        viewModel.getAddressList(map)
    }

    /**
     * 조회된 주소 선택 시
     */
    private fun onAddressItemSelected(position: Int, item: MapAddr) {
        // Logs the row position as a string together with the full lot-number address.
        firebase.logEvent(YZ_SI.YZ_SI_6(position.toString(), item.jibunFullAddr))
        val intent = Intent()
        // The caller reads the chosen address under this key, with result code RESULT_CODE_MAP.
        intent.putExtra("activity_result_data", item)
        // The result is set before finish so that the caller receives it.
        requireActivity().setResult(AppConst.RESULT_CODE_MAP, intent)
        activity?.finish()
    }

    override fun observeData() {
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed. This
        // observer acts only on empty lists; a non-empty list causes no action here.
        viewModel.getMapAddrList().observe(
            viewLifecycleOwner, {
                if (it.isEmpty()) {

                    // The prefix is built from the untrimmed box text and goes before the
                    // empty-result sentence. It is passed again with a bold style so that only
                    // that part is emphasised.
                    val prefix = binding.cvEmpty.getPrefix(binding.etSearch.text.toString())
                    val content =
                        prefix
                            .plus(
                                getString(KR.string.search_result_empty_content)
                            )

                    binding.cvEmpty.apply {
                        title = getString(KR.string.search_result_empty_title)
                        setAccentDescription(
                            content.toString(),
                            persistentListOf(prefix to SpanStyle(fontWeight = FontWeight.Bold))
                        )
                    }
                }
            }
        )
    }

    // 리스너 설정
    private fun setupListeners() {
        // Cancelling closes the screen without setting a result.
        binding.tvCancel.setOnIntervalClickListener {
            firebase.logEvent(YZ_SI.YZ_SI_20)
            activity?.finish()
        }

        // 텍스트 지우기 버튼이 눌린 경우
        binding.ivClear.setOnIntervalClickListener {
            // Setting empty text also fires onTextChanged below, which hides the clear button.
            binding.etSearch.setText("")
            (binding.rvAddress.adapter as DataBindingRecyclerAdapter<*>).clearData()
            // After the list and text are cleared, the default prompt replaces any no-result
            // message, and focus returns to typing.
            viewModel.setEmptyView(true)
            showDefaultEmptyState()
            showKeyboard(binding.etSearch)
        }

        binding.etSearch.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Reads the box itself rather than s. The clear button is visible exactly
                    // while the box holds at least one character.
                    viewModel.setClearVisible(binding.etSearch.text.isNotEmpty())
                }

                override fun afterTextChanged(s: Editable?) {
                }
            }
        )

        // The click event is logged on every editor action, before the action type is checked.
        binding.etSearch.setOnEditorActionListener { view, actionId, event ->
            analyticsManager.onClick(SearchMapEvent.ClickAddress(binding.etSearch.text.toString().trim()))
            if ((
                    actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        event?.keyCode == KeyEvent.KEYCODE_ENTER
                    )
            ) {
                val searchQuery: String = view.text.toString().trim()
                // The trimmed query needs at least two characters: "a" shows the length toast,
                // while "ab" starts a search.
                if (searchQuery.length > 1) {
                    val map = hashMapOf<String, Any>()
                    map["keyword"] = searchQuery
                    (binding.rvAddress.adapter as DataBindingRecyclerAdapter<*>).clearData()
                    viewModel.resetPage()
                    // The callback receives the response and logs the query with its total count.
                    viewModel.getAddressList(map) {
                        firebase.logEvent(
                            YZ_SI.YZ_SI_5(
                                inputSearchWord = searchQuery,
                                resultCount = try {
                                    // Any exception while converting total, or a null total, logs
                                    // the count as null instead of failing the callback.
                                    it.total?.toInt()?.toString()
                                } catch (e: Exception) {
                                    null
                                }
                            )
                        )
                    }
                } else {
                    toastManager.show(KR.string.search_wrong_length)
                }
            }
            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs.
            false
        }
    }

    @SuppressLint("StringFormatInvalid")
    private fun initLayout() {
        // Listeners are attached first, then the default empty view and the keyboard are shown,
        // then the list is configured.
        setupListeners()
        showDefaultEmptyState()
        showKeyboard(binding.etSearch)
        binding.rvAddress.apply {
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator()
            initialize(1)
            // Adds end spacing of padding_48, converted to pixels.
            addItemDecoration(EndOffsetMapItemDecoration(resources.getDimensionPixelSize(KR.dimen.padding_48)))
            // Fires when the last row is bound and reuses requestAddressList to fetch the next
            // page.
            setOnLastBoundListener {
                // load next addr
                requestAddressList()
            }
            adapter =
                object : DataBindingRecyclerAdapter<MapAddr>(onItemClickListener = { position, item ->
                    onAddressItemSelected(position, item)
                }) {
                    override fun getItemLayoutRes(position: Int): Int {
                        return R.layout.cell_map_search_auto
                    }

                    override fun onBindViewHolder(
                        holder: DataBindingViewHolder<MapAddr>,
                        position: Int,
                    ) {
                        // The base binding runs first; the keyword text set below then replaces
                        // whatever it put in tvKeyword.
                        super.onBindViewHolder(holder, position)
                        // The box is read at bind time, so rows rebound after the user edits the
                        // text follow the new text, not the searched one.
                        val searchText = binding.etSearch.text.toString().trim()
                        val searchableText = itemList[position].jibunFullAddr
                        searchableText?.let {
                            // The match is case-sensitive and only the first occurrence is styled.
                            // For example, in "Gangnam-gu Yeoksam-dong" with the search "Yeoksam",
                            // indexOf gives 11, so both spans cover positions 11 to 18.
                            if (searchText.isNotEmpty() && searchableText.contains(searchText)) {
                                val spannableStringBuilder = SpannableString(searchableText)
                                spannableStringBuilder.let {
                                    val foregroundSpan = ForegroundColorSpan(
                                        ContextCompat.getColor(requireContext(), KR.color.color_text_dark_primary)
                                    )
                                    it.setSpan(
                                        foregroundSpan,
                                        searchableText.indexOf(searchText),
                                        searchableText.indexOf(searchText) + searchText.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )

                                    // The same range also gets the bold text appearance on top of
                                    // the colour span.
                                    val styleSpan = TextAppearanceSpan(this@SearchMapAddressFragment.context, KR.style.font_15_b)
                                    it.setSpan(
                                        styleSpan,
                                        searchableText.indexOf(searchText),
                                        searchableText.indexOf(searchText) + searchText.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )

                                    // This local binding shadows the fragment's binding and refers
                                    // to the row's cell layout.
                                    val binding = (holder.dataBinding as CellMapSearchAutoBinding)
                                    binding.tvKeyword.setText(it, TextView.BufferType.SPANNABLE)
                                }
                            } else {
                                // Used when the box is empty or the address does not contain the
                                // text; the address is shown unstyled. A null address skips both
                                // branches.
                                val text = (holder.dataBinding as CellMapSearchAutoBinding)
                                text.tvKeyword.text = searchableText
                            }
                        }
                    }
                }
        }
    }

    /**
     * Called at start-up and by the clear button to show the default prompt and sub-message.
     */
    fun showDefaultEmptyState() {
        binding.cvEmpty.apply {
            title = getString(KR.string.search_default_msg)
            setDescription(getString(KR.string.search_default_sub_msg))
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back from the background logs it again.
        firebase.logEvent(YZ_SI.YZ_SI_4)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }
}
