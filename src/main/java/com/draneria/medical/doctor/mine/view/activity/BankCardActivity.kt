/*
 * Shows an editable form of the user's bank card details. The presenter's cardInfo result fills
 * the fields and records id. The title-bar save button then sends the edited fields, plus that id,
 * back through updateInfo. On a successful update the screen closes with RESULT_OK.
 */
package com.draneria.medical.doctor.mine.view.activity

import android.os.Bundle
import android.view.View
import com.draneria.medical.doctor.mine.R
import com.draneria.medical.doctor.mine.contract.BankCardContract
import com.draneria.medical.doctor.mine.databinding.ActivityBankCardBinding
import com.draneria.medical.doctor.mine.entity.CardInfoEntity
import com.draneria.medical.doctor.mine.presenter.BankCardPresenter
import com.draneria.mvp.BaseMVPActivity

class BankCardActivity : BaseMVPActivity<BankCardPresenter, ActivityBankCardBinding>(),
    BankCardContract.View {

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName(getString(R.string.mine_card_info))
        tvBarRight.visibility = View.VISIBLE
        tvBarRight.text = getString(R.string.mine_save)

        // Saving is only reachable from this right-hand title-bar button, which initView makes
        // visible and relabels.
        tvBarRight.setOnClickListener {
            updateInfo()
        }
    }

    override fun obtainData() {
        loadData()
    }

    private fun loadData(){
        presenter.cardInfo()
    }

    /**
     * Set only in success; if save is tapped before the load returns, the entity is built with a
     * null id.
     */
    var id:String? = null
    private fun updateInfo(){
        // Arguments are positional, so their order must follow the CardInfoEntity constructor;
        // success shows the pairing, for example editNewBankName holding bankAddress and
        // editMasterBankName holding fullName.
        val cardInfoEntity = CardInfoEntity(
            binding.editNewBankName.text.toString(),
            binding.editBankName.text.toString(),
            binding.editBankCard.text.toString(),
            binding.editMasterBankName.text.toString(),
            id,
            binding.editPersonCard.text.toString()
        )
        presenter.updateInfo(cardInfoEntity)
    }

    override fun success(entity: CardInfoEntity) {
        id = entity.id
        binding.editBankCard.setText(entity.cardId)
        binding.editBankName.setText(entity.bankName)
        binding.editNewBankName.setText(entity.bankAddress)
        binding.editMasterBankName.setText(entity.fullName)
        binding.editPersonCard.setText(entity.idCardNo)
    }

    override fun updateSuccess() {
        // RESULT_OK tells the launching screen that the save went through before this one closes.
        setResult(RESULT_OK)
        finish()
    }
}
